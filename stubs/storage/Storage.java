// Stand-in for a kotlin-reflect internal (a storage manager for lazy values) that CardBindingLambda's cases 8
// and 11 pass on; the code calls none of its members.
package storage;

public interface Storage {
}
