// Stand-in for a navigation-library animator factory (DispatchHandler's bottom-tabs animator); builds the
// animator for the given native stack.
package functions;

public interface AnimatorFactory {
    Object createAnimator(Object nativeStack);
}
