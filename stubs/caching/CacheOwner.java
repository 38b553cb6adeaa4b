// Stand-in for a library internal of unknown role (the owner of a cache) that PayButtonBinder's
// (owner, loader) constructor stores; nothing is called on it.
package caching;

public interface CacheOwner {
}
