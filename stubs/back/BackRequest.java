// Stand-in for the navigation library's listener of a back command (handed down the controllers that may handle
// back); no members are called.
package back;

public class BackRequest {
}
