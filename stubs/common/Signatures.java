// Stand-in for a kotlin-reflect internal (builds JVM member signatures) that PayButtonBinder's
// signature-enhancement case calls; only the member called.
package common;

import descriptors.ClassDescriptor;

public final class Signatures {

    private Signatures() {
    }

    /** The signature of a member of classDescriptor with the given JVM descriptor. */
    public static String signature(ClassDescriptor classDescriptor, String jvmDescriptor) {
        // Always throws, while kotlin-reflect returns the built signature.
        throw new UnsupportedOperationException("Class names need the kotlin-reflect descriptor runtime");
    }
}
