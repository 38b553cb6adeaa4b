// Stand-in for a jsoup-style HTML parser internal (a selector evaluator) that PayButtonBinder's element
// collector calls; only the member called.
package select;

import nodes.Element;

public abstract class Evaluator {

    /** True when element matches, relative to root. */
    public abstract boolean matches(Element root, Element element);
}
