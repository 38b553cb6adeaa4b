// Stand-in for a kotlin-reflect internal (a function descriptor) that PayButtonBinder's signature-enhancement
// case reads user data from; only the members called.
package descriptors;

public interface FunctionDescriptor extends CallableMemberDescriptor {

    /** The user data stored under key, or null. */
    Object userData(Object key);
}
