// Stand-in for a protobuf internal (a byte string made of two byte strings) that MultiTypeHandler's rope
// balancing (type 13) builds; only the members called.
package bytes;

public final class ConcatByteData extends ByteData {
    /**
     * Minimum length of a balanced rope of each depth: a Fibonacci sequence (1, 2, 3, 5, 8, ...) closed
     * by Integer.MAX_VALUE, so that the index after any found depth is still in the table.
     */
    public static final int[] minLengthByDepth = fibonacciTable();

    public final ByteData left;
    public final ByteData right;
    public final int totalLength;

    public ConcatByteData(ByteData left, ByteData right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isBalanced() {
        // Always throws here, whereas protobuf's rope answers by comparing its total length with
        // the minimum length for its tree depth.
        throw new UnsupportedOperationException("rope depth is not kept by this stand-in");
    }

    private static int[] fibonacciTable() {
        java.util.List<Integer> lengths = new java.util.ArrayList<>();
        int previous = 1;
        int current = 2;
        lengths.add(previous);
        while (current > 0) {
            lengths.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }
        lengths.add(Integer.MAX_VALUE);
        int[] table = new int[lengths.size()];
        for (int i = 0; i < table.length; i++) {
            table[i] = lengths.get(i);
        }
        return table;
    }
}
