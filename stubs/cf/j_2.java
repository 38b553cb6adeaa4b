// Stand-in for a coroutines internal (the callback a gms Task completion is handed to) that
// DispatchLambda kind 12 receives; no members are called.
package cf;

public interface j_2 {
}
