// Stand-in for Fresco's memory-cache value descriptor (the size of a cached image) that TypedWrapper plays;
// only the member it implements.
package cache;

public interface SizeCalculator {

    int sizeOf(Object object);
}
