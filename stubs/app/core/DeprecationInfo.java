// Stand-in for a kotlin-reflect internal (the deprecation attached to an enhanced member as user data) that
// PayButtonBinder's signature-enhancement case builds; only the constructor called.
package app.core;

import descriptors.CallableMemberDescriptor;

public final class DeprecationInfo {

    private final CallableMemberDescriptor member;

    public DeprecationInfo(CallableMemberDescriptor member) {
        this.member = member;
    }
}
