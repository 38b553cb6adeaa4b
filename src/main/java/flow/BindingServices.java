package flow;

import androidx.appcompat.widget.g4_2;

import api.BindingApi;
import app.task.dispatch.Environment;
import app.task.dispatch.PayComponents;
import app.viewmodels.CardBindingViewModel;
import exec.CallbackExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payment.CardId;
import result.Outcome;
import sdk.di.SdkComponent;

/**
 * What the card binding screen binds with: the binding backend of the session, the main-thread
 * runner, and the handler that hands a bound card's id to the screen.
 */
public final class BindingServices {

    public final CardBindingViewModel viewModel;

    /** Runs the binding's callbacks on the main thread. */
    public final CallbackExecutor runner;

    private BindingApi api;

    public BindingServices(CardBindingViewModel viewModel) {
        this.viewModel = viewModel;
        this.runner = viewModel.parentViewModel.hermes;
    }

    /**
     * The binding backend of the current session, made on first use from the session's binding
     * service and environment.
     */
    public synchronized BindingApi backend() {
        if (api == null) {
            PayComponents components = PayComponents.instance;
            if (components == null) {
                throw new IllegalStateException("The SDK session is not set up: no binding backend");
            }
            SdkComponent session = components.getComponentsHolder();
            g4_2 service = session.getPaymentSheet();
            api = new BindingApi(service, (Environment) session.sessionHolder.environment);
        }
        return api;
    }

    /** Stops the current binding attempt, if a binding backend was made. */
    public synchronized void cancel() {
        if (api != null) {
            api.cancel();
        }
    }

    /** Publishes the id of a bound card to the screen's bindingResult; other outcomes pass. */
    public Function1<Object, Unit> resultHandler() {
        return outcome -> {
            Object raw = Outcome.unbox(outcome);
            if (raw instanceof CardId) {
                viewModel.bindingResult.setValue((CardId) raw);
            }
            return Unit.INSTANCE;
        };
    }
}
