/*
 * Routes child views added through the TypedWrapper add hook into a separate modals layout instead
 * of the parent it is given. The constructor used fixes layoutKind. It also decides whether
 * modalsLayout is set at once or left for the caller to assign before the first add.
 */
package app.modal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.Kicks;
import app.wrapper.TypedWrapper;

/**
 * Wraps views and sends every added child to modalsLayout. layoutKind is fixed by the constructor
 * used: 0 here, 1 for the two-argument form.
 */
public final class ModalContainer extends TypedWrapper {
    // 0: views go to the modals layout, 1: views go to the content layout.
    public final int layoutKind;
    /**
     * Left null by the one-argument constructor. Under layoutKind 0 it must be set to a
     * CoordinatorLayout before any view is added, or the cast fails.
     */
    public ViewGroup modalsLayout;

    public ModalContainer(Context context) {
        super(context);
        this.layoutKind = 0;
        Kicks.checkParam(context, "context");
    }

    @Override
    public final void addViewToContainer(ViewGroup parent, View v, ViewGroup.LayoutParams params) {
        switch (this.layoutKind) {
            case 0:
                Kicks.checkParam(parent, "parent");
                Kicks.checkParam(v, "view");
                Kicks.checkParam(params, "layoutParams");
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.modalsLayout;
                // If the layout is unset, throwNotInitialized reports the field name, and throw
                // null stops execution if that call ever returns.
                if (coordinatorLayout == null) {
                    Kicks.throwNotInitialized("modalsLayout");
                    throw null;
                }
                super.addViewToContainer(coordinatorLayout, v, params);
                return;
            default:
                Kicks.checkParam(parent, "parent");
                Kicks.checkParam(v, "view");
                Kicks.checkParam(params, "layoutParams");
                // Here the layout is passed on without the cast or a null check; the two-argument
                // constructor filled it after checking its argument.
                super.addViewToContainer(this.modalsLayout, v, params);
                return;
        }
    }

    public ModalContainer(Context context, ViewGroup modalsLayout) {
        super(context);
        this.layoutKind = 1;
        Kicks.checkParam(context, "context");
        Kicks.checkParam(modalsLayout, "contentLayout");
        this.modalsLayout = modalsLayout;
    }
}
