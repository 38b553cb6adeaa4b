// Stand-in for a kotlin-reflect internal (a class lookup request in a Java package scope) that
// CardBindingLambda's case 9 reads; only the members called.
package javascope;

import javaclass.JavaClassModel;
import names.SimpleName;

public final class FindClassRequest {
    public final SimpleName name;
    public final JavaClassModel knownClass;

    public FindClassRequest(SimpleName name, JavaClassModel knownClass) {
        this.name = name;
        this.knownClass = knownClass;
    }
}
