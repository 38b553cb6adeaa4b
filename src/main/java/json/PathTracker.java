/*
 * Tracks a stack of lazy adapters being resolved against one registry, plus the list of adapters
 * created along the way. popScope unwinds one level. When the stack empties, it clears the
 * registry's thread scope and can copy each adapter's delegate into the shared adapter map.
 * addPathToMessage adds the scope chain to an error message at most once.
 */
package json;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class PathTracker {
  public final AdapterRegistry registry;
  public final ArrayList<LazyJsonAdapter> adapters;
  public final ArrayDeque<LazyJsonAdapter> scopes;
  public boolean pathAdded;

  public void popScope(boolean restoreRegistry) {
    // removeLast throws NoSuchElementException on an empty deque, so each pop needs a matching
    // earlier push.
    scopes.removeLast();
    if (!scopes.isEmpty()) return;
    // Only the outermost pop, the one that leaves the stack empty, reaches this removal.
    registry.threadScopes.remove();
    if (restoreRegistry) {
      // Each put and its check run under the map's lock, so they do not interleave with other code
      // that locks the same map.
      synchronized (registry.adapterMap) {
        for (int i = 0, size = adapters.size(); i < size; i++) {
          var adapter = adapters.get(i);
          var put = registry.adapterMap.put(adapter.value, adapter.delegate);
          // Another adapter was registered meanwhile: keep that one.
          if (put != null) {
            // For example, if key K already maps to adapter A, put returns A, K is set back to A,
            // and this lazy adapter then forwards to A as well.
            adapter.delegate = put;
            registry.adapterMap.put(adapter.value, put);
          }
        }
      }
    }
  }

  public PathTracker(AdapterRegistry registry) {
    this.registry = registry;
    this.adapters = new ArrayList<>();
    this.scopes = new ArrayDeque<>();
  }

  public IllegalArgumentException addPathToMessage(IllegalArgumentException e) {
    if (pathAdded) return e;
    pathAdded = true;
    // A single unnamed scope adds nothing useful, so the exception is returned unchanged, although
    // pathAdded has already been set.
    if (scopes.size() == 1 && scopes.getFirst().name == null) {
      return e;
    }
    var message = new StringBuilder(e.getMessage());
    // Walks from the newest scope to the oldest. Scopes [List<Foo>, Foo named bar] append "for Foo
    // bar" and then "for List<Foo>".
    for (var iterator = scopes.descendingIterator(); iterator.hasNext();) {
      var scope = iterator.next();
      message.append("\nfor ").append(scope.type);
      if (scope.name != null) {
        message.append(' ').append(scope.name);
      }
    }
    // The original exception is kept as the cause of the new one.
    return new IllegalArgumentException(message.toString(), e);
  }
}
