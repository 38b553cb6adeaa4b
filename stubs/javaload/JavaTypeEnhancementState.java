// Stand-in for a kotlin-reflect internal (the settings of Java type enhancement) that PayButtonBinder's
// nullability cases read; only the members called.
package javaload;

import kotlin.jvm.functions.Function1;

import names.QualifiedName;

public final class JavaTypeEnhancementState {

    /** Report level for an annotation (or annotation package) by qualified name. */
    public final Function1<QualifiedName, ReportLevel> reportLevel;

    public JavaTypeEnhancementState(Function1<QualifiedName, ReportLevel> reportLevel) {
        this.reportLevel = reportLevel;
    }
}
