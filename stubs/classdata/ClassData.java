// Stand-in for a kotlin-reflect internal (the metadata read from a compiled Kotlin class) that
// CardBindingLambda's case 9 passes on; the code calls none of its members.
package classdata;

public interface ClassData {
}
