// Stand-in for a Kotlin coroutines internal (the state carried through a thread-context fold) that
// ContextCombiner's last fold step passes on; only the type is used.
package app.state;

public final class ContextState {
}
