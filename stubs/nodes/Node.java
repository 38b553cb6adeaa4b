// Stand-in for a jsoup-style HTML parser internal (a document node) that PayButtonBinder's element
// collector visits; no members are called.
package nodes;

public abstract class Node {
}
