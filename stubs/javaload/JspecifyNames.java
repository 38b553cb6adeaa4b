// Stand-in for a kotlin-reflect internal (the jspecify annotation names) that PayButtonBinder's
// signature-enhancement case reads; the name itself is not carried here, so it is null.
package javaload;

import names.QualifiedName;

public final class JspecifyNames {

    /** Qualified name of the jspecify annotations package; not carried by the stand-in. */
    public static final QualifiedName annotationsPackage = null;

    private JspecifyNames() {
    }
}
