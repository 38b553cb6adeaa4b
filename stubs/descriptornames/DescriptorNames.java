// Stand-in for a kotlin-reflect internal (the qualified name of a descriptor) that MiscUtils.getFunctionKind calls;
// only the member called. The reflection runtime that would answer it is not rebuilt here.
package descriptornames;

import descriptors.DeclarationRef;
import names.UnsafeQualifiedName;

public final class DescriptorNames {
    private DescriptorNames() {
    }

    public static UnsafeQualifiedName fqNameUnsafe(DeclarationRef declaration) {
        // Always throws, while kotlin-reflect returns the declaration's qualified name.
        throw new UnsupportedOperationException("kotlin-reflect descriptor names are not available");
    }
}
