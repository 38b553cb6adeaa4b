/*
 * Exercises PaymentFragment with a token already saved, so the flow skips login. open() starts an
 * order for an amount, waits until the view model has finished initializing and holds a card list,
 * then idles the main looper so the views reflect it. Most tests seed backend cards before opening
 * and then check the header, card row and button, navigation from the row and avatar, and the
 * result handed back to the calling activity under "result_key". The last test writes straight
 * into the checkout state store and calls the fragment's update methods by hand to check which
 * state decides the button.
 */
package app.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.yandex.metrica.YandexMetrica;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout.state.GeneralState;
import app.task.dispatch.PayComponents;
import app.task.dispatch.SuccessResult;
import app.task.dispatch.ValidationError;
import app.views.ButtonState;
import com.yandex.pay.core.ui.views.CardItemView;
import com.yandex.pay.core.ui.views.CheckoutButton;
import com.yandex.pay.core.ui.views.HeaderView;
import payment.CardBrand;
import payment.GenericError;
import payment.OAuthToken;
import ru.cloudpayments.sdk.R;
import testing.Flow;
import testing.Host;

/** The payment screen, from the flow's start with a stored token. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreenTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        PayComponents.COMPANION.getComponents().getCoreComponent().secureStore.save(new OAuthToken(host.anna.token));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private PaymentFragment open(String amount) {
        host.start(Host.order(amount));
        PaymentFragment screen = host.await(PaymentFragment.class);
        // Waiting on both conditions keeps assertions from running against a screen that is still
        // initializing or has no card list yet.
        Flow.await(() -> !screen.getViewModel().isInitializing() && screen.getViewModel().cards() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static CheckoutButton button(PaymentFragment screen) {
        return screen.requireView().findViewById(R.id.yandexpay_checkout_button);
    }

    private static boolean reported(String event) {
        return YandexMetrica.events.stream().anyMatch(e -> e.name.equals(event));
    }

    @Test
    public void showsProfileSelectedCardAndAmount() {
        host.backend.addCard(host.anna, "VISA", "4242");
        PaymentFragment screen = open("1500.50");
        Flow.await(() -> ((HeaderView) screen.requireView().findViewById(R.id.yandexpay_header_view)).avatar.getImage() != null);
        assertEquals("Anna", ((HeaderView) screen.requireView().findViewById(R.id.yandexpay_header_view)).avatar.getName());
        CardItemView card = screen.requireView().findViewById(R.id.yandexpay_card_item);
        assertEquals("Visa card", card.getTitle());
        assertEquals("•• 4242", card.getSubtitle());
        // 1500.50 is shown with the RUB code in front, a thousands separator and two decimals.
        assertEquals("RUB1,500.50", button(screen).getValue());
    }

    @Test
    public void withNoCardsTheRowAddsACardAndOpensBinding() {
        PaymentFragment screen = open("150.00");
        CardItemView row = screen.requireView().findViewById(R.id.yandexpay_card_item);
        // With no saved cards the row shows the new-card action text and opens binding directly
        // instead of the list.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.payment_card_list_new_card_action), row.getTitle());
        row.getOnClick().invoke();
        host.await(CardBindingFragment.class);
    }

    @Test
    public void theCardRowOpensTheSavedCards() {
        host.backend.addCard(host.anna, "VISA", "4242");
        CardItemView row = open("150.00").requireView().findViewById(R.id.yandexpay_card_item);
        row.getOnClick().invoke();
        host.await(CardsListFragment.class);
    }

    @Test
    public void anInvalidOrderEndsTheFlowWithTheValidationError() {
        // The amount 100000000.00 makes the order invalid: the button turns to ERROR, and once the
        // short error timeout passes the activity finishes with a ValidationError result.
        PaymentActivity activity = host.start(Host.order("100000000.00"));
        PaymentFragment screen = host.await(PaymentFragment.class);
        Flow.await(() -> button(screen).getState() == ButtonState.ERROR);
        // idleFor moves the looper clock forward by the resource timeout so the delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.yandexpay_short_error_hide_timeout)));
        Flow.await(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultIntent().getParcelableExtra("result_key") instanceof ValidationError);
    }

    @Test
    public void payReturnsTheSuccessResultToTheHost() {
        host.backend.addCard(host.anna, "MASTERCARD", "5555");
        PaymentFragment screen = open("150.00");
        button(screen).performClick();
        Flow.await(() -> host.flow.get().isFinishing());
        SuccessResult result = shadowOf(host.flow.get()).getResultIntent().getParcelableExtra("result_key");
        // The payment token value starts with "payment-", and the result carries the selected
        // card's last four digits and brand.
        assertTrue(result.paymentToken.value.startsWith("payment-"));
        assertEquals("5555", result.lastFourDigits);
        assertEquals(CardBrand.MasterCard, result.cardNetwork);
        assertTrue(reported("pay_success"));
    }

    @Test
    public void aFailedCheckoutShowsItsErrorUntilTheTimeout() {
        host.backend.addCard(host.anna, "VISA", "4242");
        PaymentFragment screen = open("150.00");
        // Clearing the account's cards after the screen has loaded leaves 4242 shown but makes the
        // checkout end in ERROR.
        host.anna.cards.clear();
        button(screen).performClick();
        Flow.await(() -> button(screen).getState() == ButtonState.ERROR);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.yandexpay_short_error_hide_timeout)));
        // Once the timeout passes, the button returns to NORMAL.
        assertEquals(ButtonState.NORMAL, button(screen).getState());
    }

    @Test
    public void theAvatarChangesTheUser() {
        HeaderView header = open("150.00").requireView().findViewById(R.id.yandexpay_header_view);
        Flow.await(() -> !header.avatar.getDisabled());
        header.avatar.performClick();
        AuthorizationFragment login = host.await(AuthorizationFragment.class);
        // The avatar opens login at user selection, passed as the "start_options" argument.
        assertEquals(LoginStep.SELECT_USERS, login.requireArguments().getSerializable("start_options"));
        assertTrue(reported("user_change_attempt"));
    }

    @Test
    public void theLicenseLinkReportsAndOpensItsAddress() {
        TextView license = open("150.00").requireView().findViewById(R.id.yandexpay_license_agreement_text);
        Spanned text = (Spanned) license.getText();
        // The first clickable span is the link; clicking it starts an activity whose data is the
        // agreement URL resource.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(license);
        Intent opened = shadowOf(host.flow.get()).getNextStartedActivity();
        assertEquals(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.license_agreement_url)), opened.getData());
        assertTrue(reported("license_agreement_tapped"));
    }

    @Test
    public void theButtonShowsErrorOverResultOverLoadingOverCheckingOut() {
        host.backend.addCard(host.anna, "VISA", "4242");
        PaymentFragment screen = open("150.00");
        // States are set directly and each update call is made by hand, so only the button's
        // priority order is checked, not how the flow fills these states.
        app.checkout.state.CheckoutStateStore state = screen.getViewModel().parent.store.state;
        // An in-progress CardBinding in the checkout state gives CHECKING_OUT.
        state.checkoutState.setValue(new app.checkout.state.CheckoutState(new checkout.CardBinding("c", null), null));
        screen.updateCheckoutButton();
        assertEquals(ButtonState.CHECKING_OUT, button(screen).getState());
        // A cards state whose last argument is true turns the button to LOADING, above
        // CHECKING_OUT, and bindCardItem then shows the card row as loading too.
        state.userCardsState.setValue(new app.checkout.state.UserCardsState(null, 0, true));
        screen.updateCheckoutButton();
        assertEquals(ButtonState.LOADING, button(screen).getState());
        screen.bindCardItem();
        assertTrue(((CardItemView) screen.requireView().findViewById(R.id.yandexpay_card_item)).getLoading());
        // A checkout state holding a PaymentCard gives CHECKED_OUT, above LOADING.
        state.checkoutState.setValue(new app.checkout.state.CheckoutState(null,
                new payment.PaymentCard(new payment.Token("t"), 1, "4242", CardBrand.Visa)));
        screen.updateCheckoutButton();
        assertEquals(ButtonState.CHECKED_OUT, button(screen).getState());
        // A general error comes before everything else and gives ERROR.
        state.generalState.setValue(new GeneralState(new GenericError()));
        screen.updateCheckoutButton();
        assertEquals(ButtonState.ERROR, button(screen).getState());
    }
}
