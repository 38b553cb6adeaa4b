package app.functional;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's lambda base class under the name the code calls.
 */
public abstract class ArityLambda extends Lambda {

    public ArityLambda(int arity) {
        super(arity);
    }
}
