// Stand-in for a kotlin-reflect internal (a type-parameter descriptor) that
// EncoderRegistry.mapTypeParameter is declared to return; no members are called.
package descriptors;

public interface TypeParamDescriptor {
}
