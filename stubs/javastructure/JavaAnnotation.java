// Stand-in for a kotlin-reflect internal (an annotation as read from a Java class) that PayButtonBinder's
// signature-enhancement case wraps; no members are called.
package javastructure;

public interface JavaAnnotation {
}
