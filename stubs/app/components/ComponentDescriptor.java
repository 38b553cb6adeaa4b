// Stand-in for the navigation library's description of an external (native) component: its registered name and
// the props it is created with.
package app.components;

import app.params.TextParam;

public class ComponentDescriptor {
    public final TextParam name;
    public final Object props;

    public ComponentDescriptor(String name, Object props) {
        this.name = new TextParam(name);
        this.props = props;
    }
}
