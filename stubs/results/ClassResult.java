// Stand-in for a kotlin-reflect internal (the result of a compiled-class lookup) that CardBindingLambda's
// case 9 reads; only the members called.
package results;

import binary.BinaryClassInfo;

public interface ClassResult {

    BinaryClassInfo binaryClass();
}
