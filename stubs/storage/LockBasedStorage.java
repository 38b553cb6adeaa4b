// Stand-in for a kotlin-reflect internal (a lock-based storage manager) that CardBindingLambda's case 8 gives
// to a lazy value; the code calls none of its members.
package storage;

public class LockBasedStorage implements Storage {
}
