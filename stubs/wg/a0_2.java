// Stand-in for a kotlin-reflect internal (a modality)
// that TaskDispatcher's reflection cases call; only the members called.
package wg;

public enum a0_2 {
    ABSTRACT
}
