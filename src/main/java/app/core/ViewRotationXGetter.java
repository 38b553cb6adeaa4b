/*
 * Kotlin function reference to View.getRotationX, shared through INSTANCE: invoke rejects a null
 * view and returns its X rotation boxed as a Float.
 */
package app.core;

import android.view.View;

import app.util.Checks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewRotationXGetter extends FunctionReferenceImpl implements Function1 {

    public static final ViewRotationXGetter INSTANCE = new ViewRotationXGetter();

    public ViewRotationXGetter() {
        // Describes the reference: one argument, owning class View, method name, JVM signature
        // returning float, and no flags.
        super(1, View.class, "getRotationX", "getRotationX()F", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Checks.requireParameter(view, "p0");
        float rotationX = view.getRotationX();
        return Float.valueOf(rotationX);
    }
}
