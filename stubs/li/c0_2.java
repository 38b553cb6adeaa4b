// Stand-in for a kotlin-reflect internal (a Kotlin type) that DispatchLambda kinds 15, 23 and 26
// use; only the members called.
package li;

public interface c0_2 {

    Constructor s0();

    /** The type's constructor; h() gives its classifier. */
    interface Constructor {

        Object h();
    }
}
