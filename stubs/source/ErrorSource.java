// Stand-in for a library error source that jallerix.ErrorResult pairs with an error code; no members are called.
package source;

public class ErrorSource {
}
