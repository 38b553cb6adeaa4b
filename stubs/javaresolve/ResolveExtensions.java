// Stand-in for kotlin-reflect internals (resolve helpers for Java members) that PayButtonBinder's
// signature-enhancement cases call; only the members called.
package javaresolve;

import annotations.Annotations;
import descriptors.CallableMemberDescriptor;
import descriptors.ClassDescriptor;
import holders.ValueTriple;

public final class ResolveExtensions {

    private ResolveExtensions() {
    }

    /** The top-level class that contains member, or null. */
    public static ClassDescriptor topLevelClassifier(CallableMemberDescriptor member) {
        // Both helpers always throw here; kotlin-reflect returns the class or context instead.
        throw new UnsupportedOperationException("Containing declarations need the kotlin-reflect descriptor runtime");
    }

    /** The resolver context with the default qualifiers that annotations add. */
    public static ValueTriple withDefaultQualifiers(ValueTriple context, Annotations annotations) {
        throw new UnsupportedOperationException("Default qualifiers need the kotlin-reflect annotation runtime");
    }
}
