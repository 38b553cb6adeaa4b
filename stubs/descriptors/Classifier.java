// Stand-in for a kotlin-reflect internal (a classifier descriptor) whose supertypes
// EncoderRegistry.getSupertypes walks; only the member called.
package descriptors;

import types.TypeConstructor;

public interface Classifier {

    TypeConstructor getTypeConstructor();
}
