// Stand-in for a kotlin-reflect internal (a Kotlin type) that PayButtonBinder's signature-enhancement cases
// pass around and read annotations from; only the members called.
package types;

import annotations.AnnotationOwner;

public interface KotlinType extends AnnotationOwner {
}
