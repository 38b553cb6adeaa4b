// Stand-in for a kotlin-reflect internal (a Java type parameter) that EncoderRegistry.mapTypeParameter
// takes; no members are called.
package reflection;

public interface JavaTypeParam {
}
