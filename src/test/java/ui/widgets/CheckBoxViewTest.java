/*
 * Checks that a tap reports the toggled value to the listener while the checkbox keeps its own
 * state, and that setCheckedSilently changes the state without reporting it.
 */
package ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The controlled checkbox: a user's tap is told to the listener and left to JS; the value JS sends back is set
 * silently, the way the view manager sets its "on" prop (its listener detached meanwhile).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckBoxViewTest {

    /**
     * The listener is removed before the silent set and restored afterwards, as the view manager
     * does. The set therefore cannot be reported even if it were to notify.
     */
    private static void setOn(CheckBoxView view, boolean on, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(null);
        view.setCheckedSilently(on);
        view.setOnCheckedChangeListener(listener);
    }

    @Test
    public void userChangeIsToldSilentSetIsNot() {
        CheckBoxView checkBox = new CheckBoxView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        List<Boolean> told = new ArrayList<>();
        CompoundButton.OnCheckedChangeListener listener = (button, checked) -> told.add(checked);
        checkBox.setOnCheckedChangeListener(listener);

        // The tap reports true, the value the user asked for, but isChecked stays false until a
        // value is set back.
        checkBox.performClick();
        assertEquals(List.of(true), told);
        assertFalse(checkBox.isChecked());

        setOn(checkBox, true, listener);
        assertTrue(checkBox.isChecked());
        assertEquals(List.of(true), told);

        // From the checked state, a tap reports false and the box stays checked.
        checkBox.performClick();
        assertEquals(List.of(true, false), told);
        assertTrue(checkBox.isChecked());

        // Called here with the listener still attached, and nothing is reported, so
        // setCheckedSilently alone does not notify.
        checkBox.setCheckedSilently(false);
        assertFalse(checkBox.isChecked());
        assertEquals(List.of(true, false), told);
    }
}
