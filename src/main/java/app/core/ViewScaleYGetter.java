/*
 * Kotlin function reference to View.getScaleY, shared through INSTANCE: invoke rejects a null view
 * and returns its vertical scale boxed as a Float.
 */
package app.core;

import android.view.View;

import app.util.Checks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewScaleYGetter extends FunctionReferenceImpl implements Function1 {

    public static final ViewScaleYGetter INSTANCE = new ViewScaleYGetter();

    public ViewScaleYGetter() {
        // Describes the reference: one argument, owning class View, method name, JVM signature
        // returning float, and no flags.
        super(1, View.class, "getScaleY", "getScaleY()F", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Checks.requireParameter(view, "p0");
        float scaleY = view.getScaleY();
        return Float.valueOf(scaleY);
    }
}
