// Stand-in for a library result type that jallerix.ErrorResult implements; it has no members.
package base;

public interface ResultItem {
}
