// Stand-in for a jsoup-style HTML parser internal (an element node) that PayButtonBinder's element collector
// matches and collects; no members are called.
package nodes;

public class Element extends Node {
}
