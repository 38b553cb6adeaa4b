// Stand-in for a library internal (an element that ViewModelStoreProvider's kind 5 hands on,
// unwrapping it once when wrapped); no members called.
package types;

public interface Element {
}
