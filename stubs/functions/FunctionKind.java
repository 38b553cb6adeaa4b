// Stand-in for a kotlin-reflect internal (the kinds of built-in function classes, looked up by class-name prefix)
// that MiscUtils' function-type helpers use; only the members called. The lookup is not rebuilt here.
package functions;

import names.QualifiedName;

public enum FunctionKind {
    Function,
    SuspendFunction;

    public static final Lookup companion = new Lookup();

    public static final class Lookup {
        private Lookup() {
        }

        /**
         * This throws for every name, whereas kotlin-reflect returns the matching kind or null.
         */
        public Match byClassNamePrefix(String className, QualifiedName packageName) {
            throw new UnsupportedOperationException("kotlin-reflect function class lookup is not available");
        }
    }

    /** A class name matched to its kind. */
    public static final class Match {
        public final FunctionKind kind;

        public Match(FunctionKind kind) {
            this.kind = kind;
        }
    }
}
