// Stand-in for a library's small tag value that MiscUtils creates as defaultTag; only the constructor called.
package support;

public final class Tag {
    public final int value;

    public Tag(int value) {
        this.value = value;
    }
}
