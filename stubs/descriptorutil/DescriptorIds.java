// Stand-in for a kotlin-reflect internal (the class id of a class descriptor) that CardBindingLambda's case 8
// calls; only the members called.
package descriptorutil;

import names.ClassIdentifier;
import resolved.ResolvedClass;

public final class DescriptorIds {

    private DescriptorIds() {
    }

    public static ClassIdentifier classIdOf(ResolvedClass descriptor) {
        // This always throws, whereas kotlin-reflect derives the class id from the descriptor.
        throw new UnsupportedOperationException("descriptor class ids are not rebuilt; use kotlin-reflect");
    }
}
