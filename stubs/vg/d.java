// Stand-in for a kotlin-reflect internal (the map between Java classes and Kotlin built-in classes) that
// PayHelpers' class map members read; only the members called. It holds no entries, so every lookup misses.
package vg;

import java.util.HashMap;

import uh.c_2;

public final class d {
    public static final d a = new d();

    /** Mutable collection class name to its read-only counterpart; empty here. */
    public static final HashMap<Object, c_2> k = new HashMap<>();

    /** Read-only collection class name to its mutable counterpart; empty here. */
    public static final HashMap<Object, c_2> l = new HashMap<>();

    private d() {
    }

    /**
     * The Kotlin class id mapped to a Java class name, or null when there is none (always, here).
     */
    public ClassId g(c_2 javaFqName) {
        return null;
    }

    /** A class id (its type is not named in the code); only its single fully qualified name (b) is read. */
    public interface ClassId {

        c_2 b();
    }
}
