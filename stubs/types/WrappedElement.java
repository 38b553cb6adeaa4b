// Stand-in for a library internal (an element wrapped around another) that ViewModelStoreProvider's
// kind 5 unwraps; only the member called.
package types;

public interface WrappedElement extends Element {
    Element unwrap();
}
