// Stand-in for a kotlin-reflect internal (a list-backed annotation list) that PayButtonBinder's
// signature-enhancement case builds; only the members called.
package annotations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnnotationList implements Annotations {

    private final List<AnnotationDescriptor> annotations;

    /** flags: the second argument as the callers pass it (0); not used by the list. */
    public AnnotationList(List<? extends AnnotationDescriptor> annotations, int flags) {
        this.annotations = new ArrayList<>(annotations);
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }
}
