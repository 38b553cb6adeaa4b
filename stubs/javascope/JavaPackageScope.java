// Stand-in for a kotlin-reflect internal (the class scope of a Java package) that CardBindingLambda's case 9
// reads; only the members called. The type of packageFragment is not named in the code.
package javascope;

import context.ResolverContext;
import names.QualifiedName;

public final class JavaPackageScope extends LazyScopeBase {
    public final PackageFragment packageFragment;

    public JavaPackageScope(ResolverContext resolverContext, PackageFragment packageFragment) {
        super(resolverContext);
        this.packageFragment = packageFragment;
    }

    /** The package fragment the scope belongs to; only its name is read. */
    public static final class PackageFragment {
        public final QualifiedName fqName;

        public PackageFragment(QualifiedName fqName) {
            this.fqName = fqName;
        }
    }
}
