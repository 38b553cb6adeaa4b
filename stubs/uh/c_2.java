// Stand-in for a kotlin-reflect internal (a fully qualified name) that DispatchLambda kinds 18 and
// 21 call; only the members called.
package uh;

public interface c_2 {

    String b();

    boolean d();

    c_2 e();
}
