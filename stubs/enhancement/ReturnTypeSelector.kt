// Stand-in for a kotlin-reflect internal (selects a member's return type) that PayButtonBinder's
// signature-enhancement case passes as a function object; Kotlin, because the caller names it as a value.
package enhancement

import descriptors.CallableMemberDescriptor
import types.KotlinType

object ReturnTypeSelector : (CallableMemberDescriptor) -> KotlinType {
    /**
     * This always throws, whereas kotlin-reflect's selector returns the member's return type.
     */
    override fun invoke(member: CallableMemberDescriptor): KotlinType =
        throw UnsupportedOperationException("Return types need the kotlin-reflect descriptor runtime")
}
