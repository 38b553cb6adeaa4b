// Stand-in for a protobuf internal (an immutable byte string) whose pieces MultiTypeHandler's rope balancing
// (type 13) stacks; only the members called.
package bytes;

public abstract class ByteData {

    public abstract int size();

    public abstract boolean isBalanced();
}
