// Stand-in for the navigation library's component options of a React title-bar button, under the obfuscated name
// JalleRixButton keeps them as: a holds the component name, b the component id (state.StateValue each).
package jallerix;

public final class w {
    public final Object a;
    public final Object b;

    public w(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
