package app.functional;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's unbound function reference base under the name the code calls.
 */
public abstract class ReferenceFunction extends FunctionReferenceImpl {

    public ReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
