/*
 * Builds a JalleRixButton on a set-up activity and fills its name and id slots. It then checks
 * that onStart leaves a running PaySheetView for that id, and that onStop stops it. The view also
 * records the lifecycle events it sent, which are checked at the end. getContentView is read only
 * after onStart has run.
 */
package jallerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SlotHolder;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import options.SheetOptions;
import sheetview.PaySheetView;
import state.StateValue;
import util.SheetConfig;

/** The React component host of a title-bar button starts and stops its component's view. */
@RunWith(RobolectricTestRunner.class)
public class JalleRixButtonTest {

    @Test
    public void startsAndStopsItsComponentView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JalleRixButton host = new JalleRixButton(activity, new SheetConfig(new SheetOptions()));
        // The first StateValue is expected back as the host's label, and the second as the view's
        // componentId.
        host.sources = new SlotHolder(new StateValue("CartButton"), new StateValue("cart1"));

        host.onStart();
        PaySheetView view = (PaySheetView) host.getContentView();
        // After onStart both flags must be true: the host's started and the view's running.
        assertTrue(host.started);
        assertTrue(view.running);
        assertEquals("cart1", view.componentId);
        assertEquals("CartButton", host.getLabel());

        host.onStop();
        assertFalse(host.started);
        assertFalse(view.running);
        // One start-and-stop cycle must leave exactly these three events in this order, with no
        // will-disappear event between them.
        assertEquals(List.of("componentWillAppear CartButton (cart1, type 4)",
                "componentDidAppear CartButton (cart1, type 4)",
                "componentDidDisappear CartButton (cart1, type 4)"), view.sent);
    }
}
