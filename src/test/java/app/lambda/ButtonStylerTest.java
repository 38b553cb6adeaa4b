/*
 * Checks ButtonStyler binding a PayButton to a toolbar view, and PayButtonBinder parsing button
 * entries from JSON. The toolbar is laid out before the tag, colour and caps are read, and a click
 * then shows onPress receiving the button. StyleAction kind 0 re-applies the colour after the
 * button's tint mode changes. resolveTint shows when a tint applies at all.
 */
package app.lambda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.PayButton;
import app.core.PayButtonBinder;
import app.icons.IconResolver;
import app.navigation.ImageLoader;
import values.BooleanValue;
import values.ColorValue;
import values.TextValue;

/**
 * A top-bar button's view gets its tag, colour and caps once the toolbar is laid out, its taps reach onPress, and
 * buttons parse from their JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonStylerTest {

    @Test
    public void stylesTheButtonViewAndHandsItsTapsOn() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayButton button = new PayButton();
        button.tag = new TextValue("save-button");
        button.allCaps = new BooleanValue(false);
        ButtonStyler styler = new ButtonStyler(activity, button, new IconResolver(activity, ImageLoader.INSTANCE));
        Toolbar toolbar = new Toolbar(activity);
        TextView title = new TextView(activity);
        title.setText("Save");
        toolbar.addView(title);
        MenuItem item = new PopupMenu(activity, new FrameLayout(activity)).getMenu().add("Save");
        List<Object> pressed = new ArrayList<>();

        // The callback returns Unit because it is a Kotlin function type.
        styler.bindToolbar(toolbar, item, pressedButton -> {
            pressed.add(pressedButton);
            return Unit.INSTANCE;
        });
        // The button's view is styled once the toolbar is laid out, so this must come before the
        // assertions.
        toolbar.layout(0, 0, 500, 100);
        title.performClick();

        assertEquals("save-button", title.getTag());
        // Light grey is the text colour with the default tint mode.
        assertEquals(0xFFCCCCCC, title.getCurrentTextColor());
        assertFalse(title.isAllCaps());
        assertEquals(List.of(button), pressed);

        button.tintMode = PayButton.TintMode.CUSTOM;
        button.customColor = new ColorValue(Color.GREEN);
        // Re-runs the styling on the title after switching to a custom green tint.
        new StyleAction(styler, 0).invoke(title);
        assertEquals(Color.GREEN, title.getCurrentTextColor());
        assertEquals(Integer.valueOf(Color.GREEN), styler.resolveTint());
        // A plain icon resolves to no tint at all, whatever the custom colour.
        button.plainIcon = new BooleanValue(true);
        assertNull(styler.resolveTint());

        // The second entry is a bare number rather than an object; it still yields a button, with
        // no icon set.
        List<Object> parsed = PayButtonBinder.parseEntries(activity,
                new JSONObject("{\"rightButtons\": [{\"id\": \"save\", \"icon\": {\"uri\": \"ic_save\"}}, 5]}"),
                "rightButtons");
        assertEquals("save", ((PayButton) parsed.get(0)).id);
        assertEquals("ic_save", ((PayButton) parsed.get(0)).icon.get());
        assertFalse(((PayButton) parsed.get(1)).icon.isSet());
    }
}
