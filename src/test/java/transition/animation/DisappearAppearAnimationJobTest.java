/*
 * Calls disappearAppearAnimationJob from Java with a continuation that does nothing, and checks
 * the job's side effects. These are: an animator registered in the manager under the leaving
 * holder as soon as the call returns; and, after one second of main-looper time, a single end
 * callback, an empty map and the final alpha and scale values.
 */
package transition.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.TransitionInfo;
import app.ui.TransitionViewHolder;

/** The disappear/appear job plays the disappear, extra and appear animations together, then ends. */
@RunWith(RobolectricTestRunner.class)
public class DisappearAppearAnimationJobTest {

    @Test
    public void playsTogetherAndEnds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransitionViewHolder leaving = new TransitionViewHolder(activity, "leaving", new TransitionInfo());
        TransitionViewHolder coming = new TransitionViewHolder(activity, "coming", new TransitionInfo());
        leaving.getView();
        // The incoming view starts fully transparent, so an alpha of 1 at the end shows that the
        // appear animation ran.
        coming.getView().setAlpha(0f);
        View badge = new View(activity);
        TransitionManager manager = new TransitionManager();
        List<String> ended = new ArrayList<>();

        // The job is a Kotlin suspend function, so Java passes a Continuation as its last
        // argument. Its resumeWith ignores the result, so the test judges the job only by what it
        // changes.
        DisappearAppearAnimationJobKt.disappearAppearAnimationJob(manager, leaving, () -> ended.add("end"),
                new TransitionInfo(), coming, List.of(ObjectAnimator.ofFloat(badge, View.SCALE_X, 2f)),
                new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result) {
                    }
                });
        // Checked before any idling, so the animator must already have started during the call
        // itself.
        assertTrue(manager.jobViewAnimators.get(leaving).isStarted());
        // Moves the paused looper's clock forward one second, which must be longer than the
        // combined animations for the end checks below to hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("end"), ended);
        assertTrue(manager.jobViewAnimators.isEmpty());
        assertEquals(0f, leaving.getView().getAlpha(), 0f);
        assertEquals(1f, coming.getView().getAlpha(), 0f);
        // The badge's scale reaching 2 shows that the extra animators passed in play along with
        // the disappear and appear animations.
        assertEquals(2f, badge.getScaleX(), 0f);
    }
}
