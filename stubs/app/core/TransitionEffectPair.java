// Stand-in for the navigation library's animation options of one stack command; only the fields read.
package app.core;

import animations.AnimationSpec;
import animations.SharedElements;
import params.BoolParam;

public class TransitionEffectPair {
    public BoolParam enabled = new BoolParam(null);
    public BoolParam waitForRender = new BoolParam(null);
    public AnimationSpec topBar = new AnimationSpec();
    public AnimationSpec bottomTabs = new AnimationSpec();
    public SharedElements sharedElements = new SharedElements();
}
