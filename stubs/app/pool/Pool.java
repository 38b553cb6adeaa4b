// Stand-in for an image-pipeline internal (a pool of reusable bitmaps) that ImageLoader implements; only
// the members it overrides.
package app.pool;

public interface Pool {

    Object get(int size);

    void release(Object value);
}
