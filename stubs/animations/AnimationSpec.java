// Stand-in for a navigation-library animation option (one element's animation); no members are called.
package animations;

public class AnimationSpec {
}
