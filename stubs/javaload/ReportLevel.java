// Stand-in for a kotlin-reflect internal (how strictly an annotation is honoured) that PayButtonBinder's
// nullability cases test; only the members called.
package javaload;

public enum ReportLevel {
    IGNORE,
    WARN,
    STRICT;

    public boolean isIgnore() {
        return this == IGNORE;
    }

    public boolean isWarning() {
        return this == WARN;
    }
}
