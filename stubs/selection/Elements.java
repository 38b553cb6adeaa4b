// Stand-in for a jsoup-style HTML parser internal (a list of elements) that PayButtonBinder's element
// collector adds to.
package selection;

import java.util.ArrayList;

import nodes.Element;

public class Elements extends ArrayList<Element> {
}
