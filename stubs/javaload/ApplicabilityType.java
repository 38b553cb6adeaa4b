// Stand-in for a kotlin-reflect internal (where a default nullability qualifier applies) that
// PayButtonBinder's signature-enhancement cases pass; only the constants called.
package javaload;

public enum ApplicabilityType {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD
}
