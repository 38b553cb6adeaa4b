// Stand-in for a kotlin-reflect internal (a declaration name) that ImageLoader.getFunctions takes; no
// members are called.
package app.names;

public interface Name {
}
