// Stand-in for a kotlin-reflect internal (the source element of a runtime annotation) that
// DispatchLambda kind 27 creates; only the members used.
package bh;

import java.lang.annotation.Annotation;

public final class a_2 {
    private final Annotation annotation;

    public a_2(Annotation annotation) {
        this.annotation = annotation;
    }
}
