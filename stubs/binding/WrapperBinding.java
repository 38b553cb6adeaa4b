// Stand-in for a library object (role unknown) that TypedWrapper's no-argument constructor (kind 14) binds to
// itself; only the constructor called.
package binding;

public final class WrapperBinding {

    public final Object owner;

    public WrapperBinding(Object owner) {
        this.owner = owner;
    }
}
