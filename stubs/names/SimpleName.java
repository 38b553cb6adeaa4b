// Stand-in for a kotlin-reflect internal (a simple declaration name) that MiscUtils' reflection helpers use;
// only the members called.
package names;

public final class SimpleName {
    private final String name;

    private SimpleName(String name) {
        this.name = name;
    }

    public static SimpleName identifier(String name) {
        return new SimpleName(name);
    }

    /** A plain single-segment name: not empty, and holding no separator or special-name bracket. */
    public static boolean isValidIdentifier(String name) {
        if (name.isEmpty()) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch == '.' || ch == '/' || ch == '\\' || ch == '<' || ch == '>') {
                return false;
            }
        }
        return true;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && ((SimpleName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
