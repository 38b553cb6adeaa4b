package ig;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's bound function reference base under the name the code calls.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
