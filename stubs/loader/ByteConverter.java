// Stand-in for Glide's byte-array model loader converter that TypedWrapper plays; only the members it
// implements.
package loader;

public interface ByteConverter {

    Class getDataClass();

    Object wrap(byte[] bytes);
}
