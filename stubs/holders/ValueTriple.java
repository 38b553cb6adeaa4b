// Stand-in for a three-slot holder that PayButtonBinder's library cases read: a navigation library's side-menu
// options (open, animate, enabled) and kotlin-reflect's resolver context; only the members called.
// The side-menu options (options.SideOptions) extend it and change their values.
package holders;

public class ValueTriple {

    public Object first;

    public Object second;

    public Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
