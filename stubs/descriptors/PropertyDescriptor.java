// Stand-in for a kotlin-reflect internal (a property descriptor) that PayButtonBinder's signature-enhancement
// case reads; only the members called.
package descriptors;

public interface PropertyDescriptor extends CallableMemberDescriptor {

    /** The getter, or null. */
    PropertyGetterDescriptor getGetter();
}
