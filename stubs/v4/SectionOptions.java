// Stand-in for a navigation-library option group; no members are called.
package v4;

public class SectionOptions {

    public SectionOptions(int kind) {
    }
}
