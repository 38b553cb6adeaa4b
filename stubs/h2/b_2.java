// Stand-in for a Lottie internal (a streaming JSON reader) that PayHelpers' scale parser reads; only the
// members called.
package h2;

/**
 * J = the next token (1 = begin array), a/f = begin/end array, w = next double, m = has next, R = skip value.
 */
public abstract class b_2 {

    public abstract int J();

    public abstract void a();

    public abstract double w();

    public abstract boolean m();

    public abstract void R();

    public abstract void f();
}
