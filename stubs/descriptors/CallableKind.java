// Stand-in for a kotlin-reflect internal (the kind of a callable member) that PayButtonBinder's
// signature-enhancement case compares; only the constants called, plus the plain declaration kind.
package descriptors;

public enum CallableKind {
    DECLARATION,
    FAKE_OVERRIDE
}
