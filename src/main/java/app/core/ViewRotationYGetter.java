/*
 * Kotlin function reference to View.getRotationY, shared through INSTANCE: invoke rejects a null
 * view and returns its Y rotation boxed as a Float.
 */
package app.core;

import android.view.View;

import app.util.Checks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewRotationYGetter extends FunctionReferenceImpl implements Function1 {

    public static final ViewRotationYGetter INSTANCE = new ViewRotationYGetter();

    public ViewRotationYGetter() {
        // Describes the reference: one argument, owning class View, method name, JVM signature
        // returning float, and no flags.
        super(1, View.class, "getRotationY", "getRotationY()F", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Checks.requireParameter(view, "p0");
        float rotationY = view.getRotationY();
        return Float.valueOf(rotationY);
    }
}
