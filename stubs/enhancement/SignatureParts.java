// Stand-in for a kotlin-reflect internal (the parts of a signature to enhance: one type with its overridden
// counterparts) that PayButtonBinder builds and enhances; only the members called.
package enhancement;

import annotations.AnnotationOwner;
import holders.ValueTriple;
import javaload.ApplicabilityType;
import types.KotlinType;

import java.util.List;

public final class SignatureParts {

    private final Object enhancement;
    private final AnnotationOwner typeContainer;
    private final KotlinType type;
    private final List<KotlinType> overriddenTypes;
    private final boolean isCovariant;
    private final ValueTriple context;
    private final ApplicabilityType applicability;

    public SignatureParts(Object enhancement, AnnotationOwner typeContainer, KotlinType type,
            List<KotlinType> overriddenTypes, boolean isCovariant, ValueTriple context,
            ApplicabilityType applicability) {
        this.enhancement = enhancement;
        this.typeContainer = typeContainer;
        this.type = type;
        this.overriddenTypes = overriddenTypes;
        this.isCovariant = isCovariant;
        this.context = context;
        this.applicability = applicability;
    }

    public EnhancementResult enhance() {
        return enhance(null, false);
    }

    public EnhancementResult enhance(Object predefined) {
        return enhance(predefined, false);
    }

    /**
     * Both shorter overloads end here, so every call throws and the predefined info and flag are
     * never read, while kotlin-reflect computes the enhanced type.
     */
    public EnhancementResult enhance(Object predefined, boolean ignoreDeclarationNullability) {
        throw new UnsupportedOperationException("Type enhancement needs the kotlin-reflect type runtime");
    }
}
