// Stand-in for a kotlin-reflect internal (a type substitutor) that DispatchLambda kind 23
// creates; only the members called.
package li;

public final class d1_2 {
    private final v0_2 substitution;

    private d1_2(v0_2 substitution) {
        this.substitution = substitution;
    }

    public static d1_2 e(v0_2 substitution) {
        return new d1_2(substitution);
    }
}
