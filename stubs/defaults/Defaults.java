// Stand-in for a kotlin-reflect internal (the shared empty annotations) that MiscUtils.createFunctionType reads;
// only the field read.
package defaults;

import java.util.Collections;

import annotations.AnnotationList;
import annotations.AnnotationsHolder;

public final class Defaults {
    public static final AnnotationsHolder emptyAnnotations = new AnnotationList(Collections.emptyList(), 0);

    private Defaults() {
    }
}
