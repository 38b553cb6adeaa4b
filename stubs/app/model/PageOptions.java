// Stand-in for a Firebase-library model type that PageConfig holds in its options field; no members are
// called.
package app.model;

public interface PageOptions {
}
