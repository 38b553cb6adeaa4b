// Stand-in for a jsoup-style HTML parser internal (the tree builder) that a PayButtonBinder constructor
// takes; no members are called.
package parsing;

public abstract class TreeBuilder {
}
