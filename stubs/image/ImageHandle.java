// Stand-in for Fresco's closeable image type that TypedWrapper.sizeOf receives; no members are called.
package image;

public interface ImageHandle {
}
