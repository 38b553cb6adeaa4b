// Stand-in for a library's pool of locks that MiscUtils.createPool makes; only the constructor called.
package pool;

public final class LockPool {
    public final int size;

    public LockPool(int size) {
        this.size = size;
    }
}
