// Stand-in for a kotlin-reflect internal (a type constructor) that PayHelpers' type-constructor equality
// compares; the code calls none of its members.
package li;

public interface u0_2 {
}
