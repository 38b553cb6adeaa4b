// Stand-in for a kotlin-reflect internal (a class descriptor) that CardBindingLambda's cases 8, 9 and 11 pass
// on; the code calls none of its members.
package resolved;

public interface ResolvedClass {
}
