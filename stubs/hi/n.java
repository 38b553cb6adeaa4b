// Stand-in for a kotlin-reflect interface that PayHelpers implements next to its Java-to-Kotlin class map
// members; PayHelpers overrides none of its members.
package hi;

public interface n {
}
