package app.store;

import actions.Action;

import ig.i_2;

import kotlin.jvm.internal.FunctionAdapter;

// Adapts StoreViewModel.dispatch to ActionHandler; every variant forwards the same way.
public final class DispatchRef implements ActionHandler, FunctionAdapter {
    /**
     * Any int is accepted; values other than 0 and 1 take the default branches, which behave the
     * same.
     */
    public final int variant;
    public final StoreViewModel viewModel;

    @Override
    public final void handle(Action action) {
        switch (variant) {
            case 0:
                viewModel.dispatch(action);
                return;
            case 1:
                viewModel.dispatch(action);
                return;
            default:
                viewModel.dispatch(action);
                return;
        }
    }

    /**
     * The function this adapter stands for: a reference to the view model's dispatch.
     * A new object is built on each call. equals and hashCode both rely on it, so its arguments
     * must stay the same across variants.
     */
    public final kotlin.Function getFunctionDelegate() {
        switch (variant) {
            case 0:
                return new i_2(1, viewModel, StoreViewModel.class, "dispatch", "dispatch(Lcom/yandex/pay/core/actions/Action;)V");
            case 1:
                return new i_2(1, viewModel, StoreViewModel.class, "dispatch", "dispatch(Lcom/yandex/pay/core/actions/Action;)V");
            default:
                return new i_2(1, viewModel, StoreViewModel.class, "dispatch", "dispatch(Lcom/yandex/pay/core/actions/Action;)V");
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (variant) {
            case 0:
                // Two instances on the same view model compare through getFunctionDelegate(), so a
                // differing variant alone does not make them unequal.
                return o instanceof ActionHandler && o instanceof FunctionAdapter ? aa.KotlinRuntime.areEqual(getFunctionDelegate(), ((DispatchRef) o).getFunctionDelegate()) : false;
            case 1:
                return o instanceof ActionHandler && o instanceof FunctionAdapter ? aa.KotlinRuntime.areEqual(getFunctionDelegate(), ((DispatchRef) o).getFunctionDelegate()) : false;
            default:
                return o instanceof ActionHandler && o instanceof FunctionAdapter ? aa.KotlinRuntime.areEqual(getFunctionDelegate(), ((DispatchRef) o).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (variant) {
            case 0:
                // Derived from getFunctionDelegate(), like equals, so instances that are equal also
                // hash alike.
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    public DispatchRef(StoreViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
