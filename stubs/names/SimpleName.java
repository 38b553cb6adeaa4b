// Stand-in for a kotlin-reflect internal (a simple name) that CardBindingLambda's cases 7-9 and 11 look up
// and compare; the code calls none of its own members.
package names;

public final class SimpleName {
}
