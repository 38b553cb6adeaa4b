// Stand-in for a kotlin-reflect internal (a property loaded from Java) that PayButtonBinder's
// signature-enhancement case checks; no members of its own are called.
package javadescriptors;

import descriptors.PropertyDescriptor;

public interface JavaPropertyDescriptor extends PropertyDescriptor, JavaCallableMemberDescriptor {
}
