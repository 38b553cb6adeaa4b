// Stand-in for a kotlin-reflect internal (a value parameter descriptor) whose index DispatchLambda
// kind 26 reads; only the members used.
package zg;

public class z0_2 {
    public int f;
}
