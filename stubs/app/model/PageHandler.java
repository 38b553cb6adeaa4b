// Stand-in for a Firebase-library model type that PageHandle holds in its handler field; no members are
// called.
package app.model;

public interface PageHandler {
}
