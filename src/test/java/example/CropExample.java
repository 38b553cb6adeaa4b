/*
 * Drives the crop activity through its controls one at a time under Robolectric and prints a
 * one-line snapshot after each step. run builds and sets up the activity once, then calls tap for
 * each button: tap clicks, drains the main looper through settle, and prints. The two direct calls
 * into n and the three-event drag on the wheel do the same draining and printing by hand. print
 * only reads the screen's fields, so each snapshot relies on settle having already run any queued
 * work.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The crop screen's controls, run on the crop-activity stand-in under Robolectric: each control in turn, with
 * the screen's state printed after it. Run it with
 * `mvn -q test -Dtest=CropExample -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class CropExample {

    /**
     * Set once at the start of run and read by tap and print, so every step acts on the same
     * activity and its state carries over from step to step.
     */
    private UCropActivity screen;

    @Test
    public void run() {
        screen = Robolectric.buildActivity(UCropActivity.class).setup().get();
        print("start");
        tap(screen.D.get(1), "tile 3:4");
        // Tapping the same entry a second time shows whether a repeated selection changes
        // anything, since print brackets whichever entries are selected.
        tap(screen.D.get(1), "tile 3:4 again");
        tap(screen.stateRotate, "state button Rotate");
        tap(screen.rotateButton, "rotate");
        screen.n.k(12.34f);
        print("crop view turned by 12.34");
        tap(screen.resetButton, "reset");
        tap(screen.stateScale, "state button Scale");
        // All three events share time 0 and differ only in x. Down at 900, move to 0 and up at 0
        // make one drag of 900 pixels to the left.
        long t = 0;
        screen.scaleWheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 0, 0));
        screen.scaleWheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 0, 0));
        screen.scaleWheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // Drains the main looper so that anything the wheel posted runs before the snapshot.
        settle();
        print("wheel dragged 900 to the left");
    }

    private void tap(View view, String what) {
        view.performClick();
        settle();
        print(what);
    }

    private static void settle() {
        // idle runs every task already due on the main looper without moving the clock forward, so
        // delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print(String step) {
        GestureCropImageView crop = screen.n;
        StringBuilder tiles = new StringBuilder();
        for (int i = 0; i < screen.D.size(); i++) {
            String text = ((TextView) screen.D.get(i).getChildAt(0)).getText().toString();
            tiles.append(screen.D.get(i).isSelected() ? "[" + text + "]" : text).append(' ');
        }
        // The state is chosen by checking stateAspectRatio first, then stateRotate. Any other case
        // prints Scale, including the case where no state button is selected.
        String state = screen.stateAspectRatio.isSelected() ? "Crop" : screen.stateRotate.isSelected() ? "Rotate" : "Scale";
        // %-30s left-aligns the step label in a 30-character column so the rows line up. Scales
        // print with two decimals, the ratio with three and the crop size with none.
        System.out.printf("%-30s angle %s, scale %s (min %.2f, max %.2f), ratio %.3f, crop %.0fx%.0f, tiles %s, bar %s%n",
                step + ":", screen.E.getText(), screen.F.getText(), crop.getMinScale(), crop.getMaxScale(),
                crop.getTargetAspectRatio(), crop.s.width(), crop.s.height(), tiles.toString().trim(), state);
    }
}
