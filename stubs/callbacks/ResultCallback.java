// Stand-in for a library callback type that MultiTypeHandler's type 12 holds; the code calls none of its
// members.
package callbacks;

public interface ResultCallback {
}
