// Stand-in for a kotlin-reflect internal (shared empty values) that PayButtonBinder's signature-enhancement
// case uses; only the members called.
package defaults;

import annotations.AnnotationList;
import annotations.Annotations;

import java.util.Collections;

public final class EmptyValues {

    public static final Annotations annotations = new AnnotationList(Collections.emptyList(), 0);

    private EmptyValues() {
    }
}
