// Stand-in for a kotlin-reflect internal (a member loaded from Java) that PayButtonBinder's
// signature-enhancement case checks and enhances; only the members called.
package javadescriptors;

import descriptors.CallableMemberDescriptor;
import types.KotlinType;

import java.util.List;

import kotlin.Pair;

public interface JavaCallableMemberDescriptor extends CallableMemberDescriptor {

    /** A copy with the given types; receiverType and additionalUserData may be null. */
    JavaCallableMemberDescriptor enhance(KotlinType receiverType, List<ValueParameterData> valueParameters,
            KotlinType returnType, Pair<?, ?> additionalUserData);
}
