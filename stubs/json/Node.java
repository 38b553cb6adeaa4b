// Stand-in for a library tree node (the library is unknown) that TypedWrapper.reverseList walks; only the links
// it reads and rewrites.
package json;

public class Node {

    public Node previous;
    public Node child;
    public Node next;
}
