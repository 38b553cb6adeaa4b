// Stand-in for a kotlin-reflect internal (the kind of a callable member) that DispatchLambda kind
// 14 compares; only the constant used.
package wg;

public enum c_2 {
    DECLARATION
}
