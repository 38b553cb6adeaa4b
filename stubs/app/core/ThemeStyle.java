// Stand-in for the navigation library's stack animation options (setRoot, push, pop), the type DispatchHandler
// gives TransitionInfo.animations. src/main/java/app/core/ThemeStyle.java (still off the build) names the same
// class with other fields; joining the two is the navigation issue's work.
package app.core;

public class ThemeStyle {
    public TransitionEffectPair setRoot = new TransitionEffectPair();
    public TransitionEffectPair push = new TransitionEffectPair();
    public TransitionEffectPair pop = new TransitionEffectPair();
}
