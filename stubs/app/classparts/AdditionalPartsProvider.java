// Stand-in for a kotlin-reflect internal (a provider of extra class parts) that ImageLoader implements;
// only the members it overrides.
package app.classparts;

import java.util.Collection;

import app.descriptors.ClassDescriptor;
import app.names.Name;

public interface AdditionalPartsProvider {

    Collection getSupertypes(ClassDescriptor classDescriptor);

    Collection getFunctionNames(ClassDescriptor classDescriptor);

    Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getConstructors(ClassDescriptor classDescriptor);
}
