// Stand-in for a Kotlin coroutines internal (a named marker object) that MiscUtils creates as noDecision; only the
// constructor called.
package dispatch;

public final class DecisionMarker {
    public final String name;

    public DecisionMarker(String name) {
        this.name = name;
    }
}
