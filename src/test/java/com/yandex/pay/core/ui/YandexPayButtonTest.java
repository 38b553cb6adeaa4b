/*
 * Checks that a tap on the enabled pay button reaches the merchant's listener with the button's
 * options, and that a disabled button drops the tap. SdkHolder is initialized before the button is
 * constructed.
 */
package com.yandex.pay.core.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.PayButton;
import app.task.dispatch.Environment;
import app.task.dispatch.Language;
import button.ButtonSize;
import button.NotPersonalizedState;
import colors.ColorScheme;
import sdk.di.SdkHolder;
import testing.Host;

/** A tap on the pay button reaches the merchant's listener, unless the button is disabled. */
@RunWith(RobolectricTestRunner.class)
public class YandexPayButtonTest {

    @Test
    public void aTapReachesTheListener() {
        SdkHolder.initialize(RuntimeEnvironment.getApplication(), Host.MERCHANT, Environment.SANDBOX, false);
        YandexPayButton button = new YandexPayButton(RuntimeEnvironment.getApplication());
        List<PayButton> taps = new ArrayList<>();
        button.setOnActionListener(taps::add);

        button.render(ButtonSize.MEDIUM, ColorScheme.LIGHT, Language.EN, NotPersonalizedState.INSTANCE);
        button.performClick();
        // The listener receives the button's own options object, once for the single click.
        assertEquals(List.of(button.options), taps);

        button.setEnabled(false);
        // Disabled and rendered again, the button ignores the click, so the count stays at one.
        button.render(ButtonSize.MEDIUM, ColorScheme.LIGHT, Language.EN, NotPersonalizedState.INSTANCE);
        button.performClick();
        assertEquals(1, taps.size());
    }
}
