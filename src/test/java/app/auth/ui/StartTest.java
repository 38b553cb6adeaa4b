/*
 * Covers how the flow starts depending on whether a token is saved, using a fresh Host per test
 * that saves no token unless the test does so itself. host.signIn answers the login screen with an
 * account, or with null to cancel, and storedToken reads back what the flow kept in the core
 * component's secure store. Analytics are checked by event name, and one test also reads an
 * event's parameters.
 */
package app.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.yandex.metrica.YandexMetrica;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.dispatch.EmptyResult;
import app.task.dispatch.PayComponents;
import payment.OAuthToken;
import testing.Flow;
import testing.Host;

/** The flow's start as a merchant app starts it: login, stored token, another account, cancel, analytics. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static OAuthToken storedToken() {
        // Reads the token the flow saved after sign-in; the cast expects an OAuthToken in the
        // store.
        return (OAuthToken) PayComponents.COMPANION.getComponents().getCoreComponent().secureStore.get();
    }

    private static boolean reported(String event) {
        return YandexMetrica.events.stream().anyMatch(e -> e.name.equals(event));
    }

    @Test
    public void withNoTokenTheLoginScreenShowsAndReportsIt() {
        host.start(Host.order("150.00"));
        host.await(AuthorizationFragment.class);
        assertTrue(reported("authorization_requested"));
    }

    @Test
    public void signingInStoresTheTokenAndOpensThePaymentScreen() {
        host.start(Host.order("150.00"));
        host.signIn(host.anna);
        host.await(PaymentFragment.class);
        assertEquals(host.anna.token, storedToken().value);
        assertTrue(reported("authorization_happened_granted"));
    }

    @Test
    public void aStoredTokenGoesStraightToThePaymentScreen() {
        PayComponents.COMPANION.getComponents().getCoreComponent().secureStore.save(new OAuthToken(host.anna.token));
        host.start(Host.order("150.00"));
        host.await(PaymentFragment.class);
        assertFalse(reported("authorization_requested"));
    }

    @Test
    public void selectAnotherAccountSignsInTheOtherAccount() {
        PayComponents.COMPANION.getComponents().getCoreComponent().secureStore.save(new OAuthToken(host.anna.token));
        PaymentActivity activity = host.start(Host.order("150.00"));
        host.await(PaymentFragment.class);
        // Dispatching UserChangeAction on the activity's store sends the flow back to login
        // without touching the avatar; signing in with the second account then replaces the saved
        // token.
        activity.parent.store.dispatch(actions.UserChangeAction.INSTANCE);
        host.await(AuthorizationFragment.class);
        host.signIn(host.boris);
        host.await(PaymentFragment.class);
        assertEquals(host.boris.token, storedToken().value);
        assertTrue(reported("user_change_attempt"));
    }

    @Test
    public void cancellingTheLoginEndsTheFlowWithTheCancelResult() {
        PaymentActivity activity = host.start(Host.order("150.00"));
        // Signing in with null cancels login: the activity finishes with result code 1 and an
        // EmptyResult.
        host.signIn(null);
        Flow.await(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getParcelableExtra("result_key") instanceof EmptyResult);
        assertTrue(reported("pay_cancel"));
    }

    @Test
    public void eachEventCarriesTheSessionAndMerchant() {
        host.start(Host.order("150.00"));
        host.await(AuthorizationFragment.class);
        YandexMetrica.Event requested = YandexMetrica.events.stream().filter(e -> e.name.equals("authorization_requested")).findFirst().get();
        // The session id begins with the merchant id "m1", and the merchant's id and name travel
        // with the event.
        assertTrue(((String) requested.params.get("session_id")).startsWith("m1"));
        assertEquals("m1", requested.params.get("merchant_id"));
        assertEquals("Shop", requested.params.get("merchant_name"));
        assertTrue(reported("start_session"));
    }
}
