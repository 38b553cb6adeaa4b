// Stand-in for a library interface that FallbackProvider implements with an empty name list; only the
// member it overrides.
package app.support;

public interface NameListProvider {

    String[] getNames();
}
