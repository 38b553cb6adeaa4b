// Stand-in for a kotlin-reflect internal (resolves Java type parameters) that EncoderRegistry implements;
// only the member it overrides.
package resolve;

import descriptors.TypeParamDescriptor;
import reflection.JavaTypeParam;

public interface TypeParamResolver {

    TypeParamDescriptor mapTypeParameter(JavaTypeParam javaTypeParameter);
}
