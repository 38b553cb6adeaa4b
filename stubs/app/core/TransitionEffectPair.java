// Stand-in for the navigation library's animation options of one stack command or element; only the members used.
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

    public TransitionEffectPair() {
    }

    /** enabled given, or unset when null. */
    public TransitionEffectPair(BoolParam enabled) {
        if (enabled != null) {
            this.enabled = enabled;
        }
    }

    /** Takes each option that other has set. */
    public void mergeFrom(TransitionEffectPair other) {
        enabled = BoolParam.pick(enabled, other.enabled);
        waitForRender = BoolParam.pick(waitForRender, other.waitForRender);
        if (other.sharedElements.hasValue()) {
            sharedElements = other.sharedElements;
        }
    }
}
