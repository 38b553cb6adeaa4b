// Stand-in for a library internal of unknown role (a loader) that PayButtonBinder's (owner, loader)
// constructor stores; nothing is called on it.
package loaders;

public interface Loader {
}
