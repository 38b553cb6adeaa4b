// Stand-in for a kotlin-reflect internal (the factory of source elements for Java declarations) that
// CardBindingLambda's case 8 calls; only the members called.
package sources;

import javamodel.JavaFieldModel;

public interface SourceFactory {

    Object sourceFor(JavaFieldModel field);
}
