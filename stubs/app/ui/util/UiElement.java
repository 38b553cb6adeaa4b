// Stand-in for a Kotlin coroutines internal (a thread-context element found by a fold) that
// ContextCombiner's find fold step passes on; only the type is used.
package app.ui.util;

public interface UiElement {
}
