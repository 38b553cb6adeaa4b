// Stand-in for a kotlin-reflect internal (a callable member descriptor) that PayButtonBinder's
// signature-enhancement cases call; only the members called.
package descriptors;

import annotations.AnnotationOwner;

import java.util.Collection;
import java.util.List;

public interface CallableMemberDescriptor extends AnnotationOwner {

    CallableKind kind();

    CallableMemberDescriptor original();

    Collection<CallableMemberDescriptor> overriddenDescriptors();

    /** The extension receiver parameter, or null when the member has none. */
    Object extensionReceiverParameter();

    List<ValueParameterDescriptor> valueParameters();

    Object containingDeclaration();
}
