// Stand-in for a kotlin-reflect internal (a platform-dependent declaration filter) that FallbackProvider
// implements; only the member it overrides.
package app.classparts;

import app.descriptors.ClassDescriptor;
import app.members.FunctionDescriptor;

public interface DeclarationFilter {

    boolean isAvailable(ClassDescriptor classDescriptor, FunctionDescriptor function);
}
