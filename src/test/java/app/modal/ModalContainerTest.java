/*
 * Checks ModalContainer placing overlay views. Each overlay is wrapped in a ModalFrameLayout that
 * is added to the modals layout, or to a given content view. The frame leaves its parent when the
 * overlay is removed, and the modals layout must be assigned before the first add. A TypedWrapper
 * on a plain FrameLayout also removes a view held in that layout's ViewOverlay.
 */
package app.modal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wrapper.TypedWrapper;

/** Overlays go into a frame on the modals layout, which leaves when its last overlay does (TypedWrapper 24 and 8). */
@RunWith(RobolectricTestRunner.class)
public class ModalContainerTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void placesOverlaysOnItsLayout() {
        ModalContainer modals = new ModalContainer(activity);
        View overlay = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 10);
        // Without modalsLayout set, adding throws the Kotlin uninitialized-property error.
        assertThrows(UninitializedPropertyAccessException.class,
                () -> modals.addViewToContainer(new FrameLayout(activity), overlay, params));

        modals.modalsLayout = new CoordinatorLayout(activity);
        modals.addViewToContainer(new FrameLayout(activity), overlay, params);
        // target holds the frame created for the overlay.
        ModalFrameLayout frame = (ModalFrameLayout) modals.target;
        assertSame(modals.modalsLayout, frame.getParent());
        assertSame(frame, overlay.getParent());
        // Removing the only overlay also detaches its frame.
        modals.removeViewFromContainer(overlay);
        assertNull(frame.getParent());

        FrameLayout content = new FrameLayout(activity);
        // Given a content view, the frame goes there instead, so the overlay's grandparent is
        // content.
        ModalContainer onContent = new ModalContainer(activity, content);
        onContent.addViewToContainer(new FrameLayout(activity), overlay, params);
        assertSame(content, ((View) overlay.getParent()).getParent());

        FrameLayout parent = new FrameLayout(activity);
        View floating = new View(activity);
        parent.getOverlay().add(floating);
        // Views added through getOverlay are removed through the wrapper as well.
        new TypedWrapper(parent).removeViewFromContainer(floating);
        assertNull(floating.getParent());
    }
}
