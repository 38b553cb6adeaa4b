// Stand-in for a kotlin-reflect internal (an annotation list) that PayButtonBinder's signature-enhancement
// cases iterate and concatenate; only the members called.
package annotations;

public interface Annotations extends Iterable<AnnotationDescriptor> {
}
