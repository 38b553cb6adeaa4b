// Stand-in for a kotlin-reflect internal (the finder of compiled Kotlin classes) that CardBindingLambda's
// case 9 calls; only the members called.
package finders;

import javaclass.JavaClassModel;
import names.ClassIdentifier;
import results.ClassResult;

public interface BinaryClassFinder {

    ClassResult findFor(JavaClassModel javaClass);

    ClassResult findById(ClassIdentifier classId);
}
