// Stand-in for a kotlin-reflect internal (anything that carries annotations) that PayButtonBinder's
// signature-enhancement cases read; only the members called.
package annotations;

public interface AnnotationOwner {

    Annotations getAnnotations();
}
