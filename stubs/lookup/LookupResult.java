// Stand-in for a kotlin-reflect internal (the result of a package-scope class lookup) that CardBindingLambda's
// case 9 tells apart by type; no members.
package lookup;

public interface LookupResult {
}
