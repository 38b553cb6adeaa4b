// Stand-in for a kotlin-reflect internal (selects a member's extension receiver type) that PayButtonBinder's
// signature-enhancement case passes as a function object; Kotlin, because the caller names it as a value.
package enhancement

import descriptors.CallableMemberDescriptor
import types.KotlinType

object ReceiverTypeSelector : (CallableMemberDescriptor) -> KotlinType {
    /**
     * This always throws, whereas kotlin-reflect's selector returns the member's extension
     * receiver type.
     */
    override fun invoke(member: CallableMemberDescriptor): KotlinType =
        throw UnsupportedOperationException("Receiver types need the kotlin-reflect descriptor runtime")
}
