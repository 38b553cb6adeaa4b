// Stand-in for a kotlin-reflect internal (a property getter descriptor) that PayButtonBinder's
// signature-enhancement case reads through PropertyDescriptor.getGetter; only the members called.
package descriptors;

public interface PropertyGetterDescriptor extends FunctionDescriptor {

    /** True for a getter with no body of its own. */
    boolean isDefault();
}
