// Stand-in for a kotlin-reflect internal (a nullability qualifier) that PayButtonBinder's nullability cases
// return; only the constants called.
package enhancement;

public enum NullabilityQualifier {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
