// Stand-in for a library interface that EncoderRegistry declares it implements; none of its members is
// overridden or called.
package app.cache.key;

public interface KeyHandler {
}
