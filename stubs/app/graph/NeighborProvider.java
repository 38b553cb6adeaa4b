// Stand-in for a kotlin-reflect internal (the neighbors step of a depth-first walk) that ImageLoader
// implements; only the member it overrides.
package app.graph;

public interface NeighborProvider {

    Iterable getNeighbors(Object node);
}
