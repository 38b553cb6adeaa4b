// Stand-in for a kotlin-reflect internal (a value-parameter descriptor) that PayButtonBinder's
// signature-enhancement cases pass around and read annotations from; only the members called.
package descriptors;

import annotations.AnnotationOwner;

public interface ValueParameterDescriptor extends AnnotationOwner {
}
