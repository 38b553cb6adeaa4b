/*
 * Passes arity, bound receiver, owner class, name and signature to FunctionReferenceImpl, always
 * with flags 0.
 */
package ig;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's bound function-reference base under the name the code extends; hands on to kotlin-stdlib.
 */
public class i_2 extends FunctionReferenceImpl {

    public i_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
