// Stand-in for a kotlin-reflect internal (the lazily resolved descriptor of a Java class) that
// CardBindingLambda's cases 8 and 9 create; only the constructor called.
package javascope;

import context.ResolverContext;
import javaclass.JavaClassModel;

public final class JavaClassDescriptor {
    public final ResolverContext context;
    public final Object containingDeclaration;
    public final JavaClassModel jClass;
    public final Object additionalSupertype;

    public JavaClassDescriptor(ResolverContext context, Object containingDeclaration, JavaClassModel jClass,
            Object additionalSupertype) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.jClass = jClass;
        this.additionalSupertype = additionalSupertype;
    }
}
