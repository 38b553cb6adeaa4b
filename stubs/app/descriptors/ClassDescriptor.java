// Stand-in for a kotlin-reflect internal (a class descriptor) that ImageLoader and FallbackProvider take;
// no members are called.
package app.descriptors;

public interface ClassDescriptor {
}
