// Stand-in for a kotlin-reflect internal (a compiled Kotlin class as found on the class path) that
// CardBindingLambda's case 9 passes on; the code calls none of its members.
package binary;

public interface BinaryClassInfo {
}
