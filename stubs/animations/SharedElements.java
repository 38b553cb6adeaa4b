// Stand-in for a navigation-library option: the shared-element transitions of a push.
package animations;

public class SharedElements {
    public boolean hasValue() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
