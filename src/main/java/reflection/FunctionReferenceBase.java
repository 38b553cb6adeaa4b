package reflection;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's unbound function reference base under the name the code extends; hands on to kotlin-stdlib.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
