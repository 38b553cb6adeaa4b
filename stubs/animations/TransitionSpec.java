// Stand-in for the navigation library's element-transition options of a push or pop: the reveal option and the
// disappear and appear effects.
package animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class TransitionSpec {
    public final EffectGroup effectGroup = new EffectGroup();

    public static class EffectGroup {
        public final Reveal reveal = new Reveal();
        public final Effects effects = new Effects();
    }

    /** Whether the appearing screen is revealed (played once its view is ready) instead of faded in at once. */
    public static class Reveal {
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }

    public static class Effects {
        public final ViewEffect disappearEffect = new ViewEffect(1f, 0f);
        public final ViewEffect appearEffect = new ViewEffect(0f, 1f);
    }

    /** A fade of a view from one alpha to another, played together with the animators given with it. */
    public static class ViewEffect {
        public final float fromAlpha;
        public final float toAlpha;
        public boolean enabled = true;
        public long duration = 300;

        public ViewEffect(float fromAlpha, float toAlpha) {
            this.fromAlpha = fromAlpha;
            this.toAlpha = toAlpha;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Animator createAnimator(View view, AnimatorSet with) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha), with);
            set.setDuration(duration);
            return set;
        }
    }
}
