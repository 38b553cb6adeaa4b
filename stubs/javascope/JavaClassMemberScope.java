// Stand-in for a kotlin-reflect internal (the member scope of a Java class) that CardBindingLambda's cases 7
// and 8 read; only the members called.
package javascope;

import java.util.Collection;

import javaclass.JavaClassModel;
import kotlin.jvm.functions.Function0;
import names.SimpleName;
import resolved.ResolvedClass;

public final class JavaClassMemberScope {
    /** Lazily computed Set of the names of the class's nested classes. */
    public final Function0<?> nestedClassNames;
    /** Lazily computed Map from enum entry name to its Java field. */
    public final Function0<?> enumEntries;
    public final ResolvedClass ownerDescriptor;
    public final JavaClassModel jClass;

    public JavaClassMemberScope(Function0<?> nestedClassNames, Function0<?> enumEntries, ResolvedClass ownerDescriptor,
            JavaClassModel jClass) {
        this.nestedClassNames = nestedClassNames;
        this.enumEntries = enumEntries;
        this.ownerDescriptor = ownerDescriptor;
        this.jClass = jClass;
    }

    /**
     * Both lookups always throw here, whereas kotlin-reflect's member scope returns the named Java
     * functions or properties.
     */
    public static Collection<?> findFunctions(JavaClassMemberScope scope, SimpleName name) {
        throw new UnsupportedOperationException("Java member resolution is not rebuilt; use kotlin-reflect");
    }

    public static Collection<?> findProperties(JavaClassMemberScope scope, SimpleName name) {
        throw new UnsupportedOperationException("Java member resolution is not rebuilt; use kotlin-reflect");
    }
}
