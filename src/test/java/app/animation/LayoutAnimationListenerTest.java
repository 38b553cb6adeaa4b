/*
 * A Robolectric test that runs one LayoutAnimationListener per kind on a shared view, jumps each
 * animator to its end value, and checks the property each kind sets.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each kind of the layout animation listener sets its property from the animated value. */
@RunWith(RobolectricTestRunner.class)
public class LayoutAnimationListenerTest {

    private final View view = new View(RuntimeEnvironment.getApplication());

    private void animate(int kind, ValueAnimator animator) {
        animator.addUpdateListener(new LayoutAnimationListener(view, kind));
        // Setting the play time to the full duration fires the update listener with the final
        // value, so no animation has to run.
        animator.setCurrentPlayTime(animator.getDuration());
    }

    @Test
    public void setsWidthMarginsAlphaColourAndHeight() {
        // The view needs a parent to get FrameLayout params, which are margin params; without a
        // parent, getLayoutParams returns null.
        new FrameLayout(view.getContext()).addView(view, new FrameLayout.LayoutParams(10, 10));
        animate(0, ValueAnimator.ofFloat(0f, 120.6f));
        animate(1, ValueAnimator.ofFloat(0f, 8f));
        animate(2, ValueAnimator.ofFloat(0f, 12f));
        animate(3, ValueAnimator.ofFloat(1f, 0.25f));
        animate(4, ValueAnimator.ofArgb(Color.WHITE, Color.RED));
        animate(5, ValueAnimator.ofInt(0, 44));

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Kind 0 ends at 120.6, and 121 shows that the width is rounded rather than cut off.
        assertEquals(121, params.width);
        assertEquals(8, params.leftMargin);
        assertEquals(12, params.topMargin);
        assertEquals(0.25f, view.getAlpha(), 0f);
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(44, params.height);
    }
}
