// Stand-in for a library handler type that MultiTypeHandler's type 14 holds; the code calls none of its
// members.
package handlers;

public interface ValueHandler {
}
