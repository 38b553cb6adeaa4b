/*
 * Checks the saved-cards list reached from the payment screen's card row. setUp saves a token and
 * seeds three cards for the test account, in order VISA 1111, MASTERCARD 2222 and MIR 3333.
 * openList starts an order, taps the row and idles the looper so the RecyclerView binds its
 * holders, then collects the CardItemView at every adapter position. The tests check the rows,
 * selection kept across a fresh SDK start, the add-card row and back from the header.
 */
package app.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.metrica.YandexMetrica;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.dispatch.PayComponents;
import cardlist.AccessoryType;
import com.yandex.pay.core.ui.views.CardItemView;
import com.yandex.pay.core.ui.views.HeaderView;
import payment.OAuthToken;
import ru.cloudpayments.sdk.R;
import testing.Flow;
import testing.Host;

/** The saved-cards screen, opened from the payment screen's card row. */
@RunWith(RobolectricTestRunner.class)
public class CardsListTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        PayComponents.COMPANION.getComponents().getCoreComponent().secureStore.save(new OAuthToken(host.anna.token));
        host.backend.addCard(host.anna, "VISA", "1111");
        host.backend.addCard(host.anna, "MASTERCARD", "2222");
        host.backend.addCard(host.anna, "MIR", "3333");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private CardItemView paymentRow() {
        PaymentFragment screen = host.await(PaymentFragment.class);
        // Waits for the cards to load, then idles so the row is rebound with them before it is
        // returned.
        Flow.await(() -> screen.getViewModel().cards() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.requireView().findViewById(R.id.yandexpay_card_item);
    }

    private CardItemView[] openList() {
        host.start(Host.order("150.00"));
        paymentRow().getOnClick().invoke();
        CardsListFragment list = host.await(CardsListFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.requireView().findViewById(R.id.yandexpay_cards_list);
        // Holders are looked up by position, which only finds rows the RecyclerView has currently
        // laid out.
        CardItemView[] rows = new CardItemView[recycler.getAdapter().getItemCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.yandexpay_card_item);
        }
        return rows;
    }

    private static boolean reported(String event) {
        return YandexMetrica.events.stream().anyMatch(e -> e.name.equals(event));
    }

    @Test
    public void listsTheCardsWithTheSelectedOneCheckedAndAnAddRow() {
        CardItemView[] rows = openList();
        // Three cards plus the add row give four rows; the first seeded card is checked by default
        // and the add row comes last.
        assertEquals(4, rows.length);
        assertEquals(AccessoryType.Checkmark, rows[0].getAccessoryType());
        assertEquals(AccessoryType.None, rows[1].getAccessoryType());
        assertEquals("•• 2222", rows[1].getSubtitle());
        assertEquals("Add a new card", rows[3].getTitle());
    }

    @Test
    public void selectingACardShowsItOnPaymentAndKeepsItForTheNextStart() {
        // Index 2 is the third seeded card, the one ending in 3333.
        openList()[2].getOnClick().invoke();
        assertEquals("•• 3333", paymentRow().getSubtitle());
        assertTrue(reported("card_selected"));
        // Destroying the activity and initializing the SDK again with the sandbox environment acts
        // as a new start, and the 3333 selection still shows afterwards.
        host.flow.pause().stop().destroy();
        sdk.di.SdkHolder.initialize(org.robolectric.RuntimeEnvironment.getApplication(), Host.MERCHANT, app.task.dispatch.Environment.SANDBOX, false);
        host.start(Host.order("150.00"));
        assertEquals("•• 3333", paymentRow().getSubtitle());
    }

    @Test
    public void addCardOpensTheBindingScreen() {
        openList()[3].getOnClick().invoke();
        host.await(CardBindingFragment.class);
    }

    @Test
    public void backKeepsTheSelectionAndReportsTheCancel() {
        openList();
        // The header's first child is its back button; pressing it returns to payment with the
        // first card, 1111, still selected.
        HeaderView header = host.screen().requireView().findViewById(R.id.yandexpay_header_view);
        ((Button) header.getChildAt(0)).performClick();
        assertEquals("•• 1111", paymentRow().getSubtitle());
        assertTrue(reported("card_selection_cancelled"));
    }
}
