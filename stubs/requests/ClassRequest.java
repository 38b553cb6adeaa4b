// Stand-in for a kotlin-reflect internal (a request to the Java class finder) that CardBindingLambda's cases
// 8 and 9 create; only the constructor called. The int is the mask of defaulted arguments the caller passes.
package requests;

import javaclass.JavaClassModel;
import names.ClassIdentifier;

public final class ClassRequest {
    public final ClassIdentifier classId;
    public final JavaClassModel outerClass;
    public final int defaultsMask;

    public ClassRequest(ClassIdentifier classId, JavaClassModel outerClass, int defaultsMask) {
        this.classId = classId;
        this.outerClass = outerClass;
        this.defaultsMask = defaultsMask;
    }
}
