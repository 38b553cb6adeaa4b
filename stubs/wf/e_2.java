// Stand-in for a kotlin-reflect internal (the reflection error kind 10 throws)
// that TaskDispatcher's reflection cases call; only the members called.
package wf;

public class e_2 extends RuntimeException {
    // kind: the merged-class number the caller passes; not kept.
    public e_2(String message, int kind) {
        super(message);
    }
}
