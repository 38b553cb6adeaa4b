// Stand-in for a kotlin-reflect internal (the neighbors step of a depth-first walk over supertypes) that
// EncoderRegistry implements; only the member it overrides.
package graph;

public interface NeighborProvider {

    Iterable getSupertypes(Object type);
}
