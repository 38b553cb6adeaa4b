/*
 * Drives the card-binding screen end to end under Robolectric. setUp saves an OAuth token, starts
 * an order and waits for the payment screen to load its cards and profile, then taps the card row
 * to reach CardBindingFragment. The helpers type into CardFormInput fields, press the bind button
 * and read the error label and the view model's step, and each drains the main looper so posted UI
 * work lands before anything is asserted. The tests cover number formatting, validation, plain and
 * 3-DS binding, cancellation, declines, back navigation and form state kept across recreation.
 * Host is stopped after every test so the next one starts fresh.
 */
package app.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.yandex.metrica.YandexMetrica;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.dispatch.PayComponents;
import app.viewmodels.CardBindingStep;
import com.yandex.pay.core.ui.views.BindCardButton;
import com.yandex.pay.core.ui.views.CardFormInput;
import com.yandex.pay.core.ui.views.CardItemView;
import payment.OAuthToken;
import ru.cloudpayments.sdk.R;
import testing.Flow;
import testing.Host;

/** Adding a card, from the payment screen's "add card" row, against the binding backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardBindingTest {

    private Host host;
    private CardBindingFragment screen;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // The token must be saved before start; with no token the flow opens the login screen
        // instead of payment, as StartTest shows.
        PayComponents.COMPANION.getComponents().getCoreComponent().secureStore.save(new OAuthToken(host.anna.token));
        host.start(Host.order("150.00"));
        PaymentFragment payment = host.await(PaymentFragment.class);
        // Tapping the row before both cards and profile are loaded would act on a half-built
        // screen; with no saved cards this row leads straight to binding.
        Flow.await(() -> payment.getViewModel().cards() != null && payment.getViewModel().profileState.getValue() instanceof app.cardform.ProfileOption);
        ((CardItemView) payment.requireView().findViewById(R.id.yandexpay_card_item)).getOnClick().invoke();
        screen = host.await(CardBindingFragment.class);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private CardFormInput input(int id) {
        return screen.requireView().findViewById(id);
    }

    private void focus(int id) {
        // Only moves focus, without editing; the number field shows masked or full text depending
        // on focus, which theFormSurvivesRecreation relies on.
        input(id).binding.editText.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        CardFormInput field = input(id);
        field.binding.editText.requestFocus();
        field.binding.editText.setText(text);
        // Expiry and code errors appear after type() alone, without next(), so focusing, setting
        // the text or this keyboard "next" action is what runs field validation.
        field.binding.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void next() {
        ((BindCardButton) screen.requireView().findViewById(R.id.yandexpay_bind_card_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String error() {
        TextView error = screen.requireView().findViewById(R.id.yandexpay_error_text);
        // Returns null while the label is hidden, so leftover text in a view that is not VISIBLE
        // never counts as an error.
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    private CardBindingStep step() {
        return screen.getViewModel().screenStep.getValue();
    }

    /**
     * The first next() moves from CARD_NUMBER to CARD_DETAILS and the second submits the card for
     * binding.
     */
    private void enter(String number, String expiry, String cvn) {
        type(R.id.yandexpay_card_number_input, number);
        next();
        type(R.id.yandexpay_expiration_date_input, expiry);
        type(R.id.yandexpay_cvn_input, cvn);
        next();
    }

    private static boolean reported(String event) {
        // Matches on the event name only, ignoring its parameters.
        return YandexMetrica.events.stream().anyMatch(e -> e.name.equals(event));
    }

    @Test
    public void theNumberIsFormattedAsTypedAndItsBrandShown() {
        input(R.id.yandexpay_card_number_input).binding.editText.setText("4111111111111111");
        // Sixteen digits are grouped in fours with single spaces while the text is set.
        assertEquals("4111 1111 1111 1111", input(R.id.yandexpay_card_number_input).getTextFieldValue());
        // A non-null start drawable means a brand icon was picked for the number.
        assertNotNull(input(R.id.yandexpay_card_number_input).binding.editText.getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void wrongInputShowsItsErrorAndKeepsTheStep() {
        type(R.id.yandexpay_card_number_input, "4111111111111112");
        next();
        // This number differs from the accepted one only in its last digit, yet it is rejected and
        // the step stays CARD_NUMBER.
        assertEquals("Check the card number", error());
        assertEquals(CardBindingStep.CARD_NUMBER, step());
        type(R.id.yandexpay_card_number_input, "4111111111111111");
        next();
        // 0120 is flagged while 1239 later clears the expiry error, and the two-digit code 12 then
        // raises the security-code error.
        type(R.id.yandexpay_expiration_date_input, "0120");
        assertEquals("Check the expiration date", error());
        type(R.id.yandexpay_expiration_date_input, "1239");
        type(R.id.yandexpay_cvn_input, "12");
        assertEquals("Check the security code", error());
        assertEquals(CardBindingStep.CARD_DETAILS, step());
    }

    @Test
    public void aGoodCardBindsAndBecomesTheSelectedCard() {
        enter("4111111111111111", "1239", "123");
        PaymentFragment payment = host.await(PaymentFragment.class);
        // The payment row's subtitle shows two dots and the last four digits of the newly bound
        // card, which is now the selected one.
        Flow.await(() -> "•• 1111".equals(((CardItemView) payment.requireView().findViewById(R.id.yandexpay_card_item)).getSubtitle()));
        assertTrue(reported("card_binding_success"));
    }

    @Test
    public void aCardThatNeedsThreeDsOpensTheBankPageAndFinishingItBinds() throws Exception {
        // outcomes maps a card number to how the binding endpoint answers; a "3ds" entry routes
        // the binding through the bank page.
        host.binding.outcomes.put("5555555555554444", "3ds");
        enter("5555555555554444", "1239", "123");
        Confirm3dsFragment bank = host.await(Confirm3dsFragment.class);
        // The WebView's last loaded URL is the bank page served by host; posting to its /finish
        // path completes the challenge directly, because Robolectric's WebView does not run pages.
        String page = shadowOf((WebView) bank.requireView().findViewById(R.id.yandexpay_webview)).getLastLoadedUrl();
        HttpURLConnection finish = (HttpURLConnection) new URL(page + "/finish").openConnection();
        finish.setRequestMethod("POST");
        assertEquals(200, finish.getResponseCode());
        PaymentFragment payment = host.await(PaymentFragment.class);
        Flow.await(() -> "•• 4444".equals(((CardItemView) payment.requireView().findViewById(R.id.yandexpay_card_item)).getSubtitle()));
    }

    @Test
    public void closingTheBankPageCancelsTheBinding() {
        host.binding.outcomes.put("5555555555554444", "3ds");
        enter("5555555555554444", "1239", "123");
        host.await(Confirm3dsFragment.class);
        // Back on the bank page returns to the binding screen with a cancellation error instead of
        // leaving the flow.
        host.flow.get().onBackPressed();
        host.await(CardBindingFragment.class);
        // The binding fragment returned to may be a new instance, so the field is refreshed before
        // error() reads its view.
        screen = (CardBindingFragment) host.screen();
        Flow.await(() -> "Adding the card was cancelled".equals(error()));
        assertTrue(reported("card_binding_cancelled"));
    }

    @Test
    public void aDeclinedCardShowsTheMappedMessage() {
        // A decline code is mapped to a user-facing message shown in the same error label.
        host.binding.outcomes.put("4111111111111111", "not_enough_funds");
        enter("4111111111111111", "1239", "123");
        Flow.await(() -> "Not enough funds on the card".equals(error()));
    }

    @Test
    public void backOnTheDetailsStepReturnsToTheNumber() {
        // The code field stays hidden until the number step is passed.
        assertEquals(View.GONE, input(R.id.yandexpay_cvn_input).getVisibility());
        type(R.id.yandexpay_card_number_input, "4111111111111111");
        next();
        assertEquals(CardBindingStep.CARD_DETAILS, step());
        assertEquals(View.VISIBLE, input(R.id.yandexpay_cvn_input).getVisibility());
        // Back on the details step goes back to the number step instead of closing the screen.
        host.flow.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CardBindingStep.CARD_NUMBER, step());
    }

    @Test
    public void theFormSurvivesRecreation() {
        type(R.id.yandexpay_card_number_input, "4111111111111111");
        next();
        // Recreation rebuilds activity and fragment, so the step and the entered number have to
        // come back from saved state.
        host.flow.recreate();
        screen = host.await(CardBindingFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CardBindingStep.CARD_DETAILS, step());
        // Unfocused, the number collapses to its last four digits; focusing restores the full
        // grouped form.
        assertEquals("•• 1111", input(R.id.yandexpay_card_number_input).getTextFieldValue());
        focus(R.id.yandexpay_card_number_input);
        assertEquals("4111 1111 1111 1111", input(R.id.yandexpay_card_number_input).getTextFieldValue());
        type(R.id.yandexpay_card_number_input, "5555555555554444");
        // Moving focus away and back checks that the edited number, not the restored one, is kept.
        focus(R.id.yandexpay_expiration_date_input);
        focus(R.id.yandexpay_card_number_input);
        assertEquals("5555 5555 5555 4444", input(R.id.yandexpay_card_number_input).getTextFieldValue());
        // A second recreation checks that the edited number, not the first one, is what gets
        // saved.
        host.flow.recreate();
        screen = host.await(CardBindingFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5555 5555 5555 4444", input(R.id.yandexpay_card_number_input).getTextFieldValue());
    }
}
