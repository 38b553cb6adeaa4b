// Stand-in for a kotlin-reflect internal (a method loaded from Java) that PayButtonBinder's
// signature-enhancement case checks and reads user-data keys from; only the members called.
package javadescriptors;

import descriptors.FunctionDescriptor;

public interface JavaMethodDescriptor extends FunctionDescriptor, JavaCallableMemberDescriptor {

    /** User-data key: the original receiver parameter of an extension. */
    Object RECEIVER_PARAMETER_KEY = new Object();

    /** User-data key: whether the value parameters had their types erased. */
    Object ERASED_PARAMETERS_KEY = new Object();
}
