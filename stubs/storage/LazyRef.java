// Stand-in for a kotlin-reflect internal (a lazily computed, non-null value) that CardBindingLambda's cases 8
// and 11 pass on; the code calls none of its members.
package storage;

public interface LazyRef {
}
