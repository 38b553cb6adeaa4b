// Stand-in for a kotlin-reflect internal (the range of arguments an inline-class value takes) that a
// PayButtonBinder constructor takes; no members are called.
package reflection;

public final class ArgumentRange {
}
