// Stand-in for a kotlin-reflect internal (a runtime Kotlin class wrapping a Java Class) that
// DispatchLambda kind 27 reads; only the members used.
package bh;

public class c_2 implements nh.y {
    public Class<?> a;
}
