// Stand-in for a jsoup-style HTML parser internal (a depth-first node visitor) that PayButtonBinder
// implements; only the members it overrides.
package select;

import nodes.Node;

public interface NodeVisitor {

    void head(Node node, int depth);

    void tail(Node node, int depth);
}
