package ui.cropping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The crop screen's controls on the crop-activity stand-in (a 1000 x 1000 frame, a 1000 x 750 image). */
@RunWith(RobolectricTestRunner.class)
public class CropControlsTest {

    /**
     * The field initializers run for each test's new instance, so every test gets its own activity
     * and crop view.
     */
    private final UCropActivity screen = Robolectric.buildActivity(UCropActivity.class).setup().get();
    private final GestureCropImageView crop = screen.n;

    /**
     * idle() runs only the tasks that are due now; it does not move the clock forward.
     */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One gesture: a down at the first x, a move to each following x, and an up at the last x, all
     * at y 0 and at one timestamp. For example, drag(wheel, 500, 400) moves 100 px to the left.
     */
    private void drag(View wheel, float... xs) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], 0, 0));
        for (int i = 1; i < xs.length; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, xs[i], 0, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xs[xs.length - 1], 0, 0));
        settle();
    }

    @Test
    public void aTileSetsItsRatioAndTappedAgainSwapsItsSides() {
        View tile = screen.D.get(1);
        TextView text = (TextView) screen.D.get(1).getChildAt(0);
        tile.performClick();
        settle();
        assertTrue(tile.isSelected());
        assertFalse(screen.D.get(2).isSelected());
        // A 0.75 ratio in the 1000 x 1000 frame is limited by the height: 1000 × 0.75 = 750 wide
        // and 1000 tall. The 1000 x 750 image must grow by 1000 / 750 ≈ 1.333 to reach that
        // height.
        assertEquals(0.75f, crop.getTargetAspectRatio(), 1e-6f);
        assertEquals(750f, crop.s.width(), 1e-3f);
        assertEquals(1000f, crop.s.height(), 1e-3f);
        // The image now covers the taller bounds.
        assertEquals(1000f / 750f, crop.getCurrentScale(), 1e-4f);

        // A second tap on the tile that is already selected flips its sides, so 3:4 becomes 4:3
        // and the ratio becomes 4/3. The check runs without settling, so the flip happens during
        // the click.
        tile.performClick();
        assertEquals("4:3", text.getText().toString());
        assertEquals(4f / 3f, crop.getTargetAspectRatio(), 1e-6f);
        assertTrue(tile.isSelected());
    }

    @Test
    public void resetTurnsTheAngleBackToZero() {
        crop.k(37f);
        // The check uses a tolerance of 0, so reset must give exactly 0 and the text must show
        // 0.0°.
        screen.resetButton.performClick();
        assertEquals(0f, crop.getCurrentAngle(), 0f);
        assertEquals("0.0°", screen.E.getText().toString());
    }

    @Test
    public void rotateTurnsBy90AndTheImageWrapsTheBounds() {
        screen.rotateButton.performClick();
        settle();
        assertEquals(90f, crop.getCurrentAngle(), 0f);
        assertEquals("90.0°", screen.E.getText().toString());
        // The rotated image is 750 wide, so a 1000-wide span takes 1000 / 750 ≈ 1.333, shown in
        // whole percent as 133%.
        assertEquals("133%", screen.F.getText().toString());
        screen.rotateButton.performClick();
        screen.rotateButton.performClick();
        // Three quarter turns sum to 270, which is kept in a signed range as -90.
        assertEquals(-90f, crop.getCurrentAngle(), 0f);
    }

    @Test
    public void theWheelScalesWithinMinAndMax() {
        drag(screen.scaleWheel, 500, 400);
        // A leftward drag enlarges the image. 100 px × (10 − 1) / 15000 = 0.06, so the scale
        // becomes 1.06.
        assertEquals(1f + 100 * (10f - 1f) / 15000f, crop.getCurrentScale(), 1e-5f);
        // Twenty drags of 1000 px each would add 20 × 0.6 = 12, far past the maximum, so the scale
        // is clamped. The checks below require it to end within one 1000 px step (0.6) of the
        // maximum.
        for (int i = 0; i < 20; i++) {
            drag(screen.scaleWheel, 1000, 0);
        }
        assertTrue(crop.getCurrentScale() <= crop.getMaxScale());
        assertTrue(crop.getCurrentScale() > crop.getMaxScale() - 1000 * (10f - 1f) / 15000f);
        // Rightward drags shrink the image and are clamped at the minimum the same way.
        for (int i = 0; i < 20; i++) {
            drag(screen.scaleWheel, 0, 1000);
        }
        assertTrue(crop.getCurrentScale() >= crop.getMinScale());
        assertTrue(crop.getCurrentScale() < crop.getMinScale() + 1000 * (10f - 1f) / 15000f);

        // A scroll that starts cancels the pending wrap of a rotation.
        float scale = crop.getCurrentScale();
        // The rotate click is not settled before the touch-down, so its wrap is still pending when
        // the scroll starts.
        screen.rotateButton.performClick();
        screen.scaleWheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settle();
        assertEquals(scale, crop.getCurrentScale(), 0f);
    }

    @Test
    public void theTextsShowTheAngleToOneDecimalAndTheScaleInWholePercent() {
        assertEquals("0.0°", screen.E.getText().toString());
        assertEquals("100%", screen.F.getText().toString());
        crop.k(12.34f);
        crop.l(1.25f, crop.s.centerX(), crop.s.centerY());
        assertEquals("12.3°", screen.E.getText().toString());
        assertEquals("125%", screen.F.getText().toString());
        // 0.999 shows as 99%, so the percentage is cut off rather than rounded; rounding would
        // give 100%.
        new CropInfoUpdater(screen).showScale(0.999f);
        assertEquals("99%", screen.F.getText().toString());
    }

    @Test
    public void aStateButtonSwitchesTheBottomBar() {
        // The screen opens in the aspect-ratio state. Each state button selects itself, and
        // exactly one panel is visible at a time.
        assertTrue(screen.stateAspectRatio.isSelected());
        assertEquals(View.VISIBLE, screen.aspectRatioPanel.getVisibility());
        screen.stateRotate.performClick();
        assertTrue(screen.stateRotate.isSelected());
        assertFalse(screen.stateAspectRatio.isSelected());
        assertEquals(View.VISIBLE, screen.rotatePanel.getVisibility());
        assertEquals(View.GONE, screen.aspectRatioPanel.getVisibility());
        assertEquals(View.GONE, screen.scalePanel.getVisibility());
        screen.stateScale.performClick();
        assertEquals(View.VISIBLE, screen.scalePanel.getVisibility());
        assertEquals(View.GONE, screen.rotatePanel.getVisibility());
    }
}
