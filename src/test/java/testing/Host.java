/*
 * Plays the merchant app for the payment-flow tests. The constructor starts the main backend and
 * the binding backend, points the SDK at them through system properties, seeds two users and one
 * merchant, clears recorded metric events and initializes the SDK in sandbox mode. The tests then
 * start PaymentActivity with an order and wait for screens. The system properties are global to
 * the process, so stop() must run after each test.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yandex.metrica.YandexMetrica;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.auth.ui.PaymentActivity;
import app.task.dispatch.Environment;
import backend.BindingBackend;
import backend.MobileBackend;
import backend.SignInActivity;
import payment.Country;
import payment.Currency;
import payment.Order;
import payment.PaymentRequest;
import payment.PersonName;
import ru.cloudpayments.sdk.R;
import sdk.di.SdkHolder;

/** The merchant app's part, as a test plays it: the backend stand-in, the SDK's start and the flow's activity. */
public final class Host {

    /**
     * These values must match the merchant seeded in the constructor (id m1, the same name and
     * URL), because the SDK is initialized with MERCHANT.
     */
    public static final PersonName MERCHANT = new PersonName("m1", "Shop", "https://shop.example");

    public final MobileBackend backend;
    public final BindingBackend binding;
    public final MobileBackend.User anna;
    public final MobileBackend.User boris;
    public ActivityController<PaymentActivity> flow;

    public Host() throws IOException {
        backend = new MobileBackend().start();
        // This property and the next are set before SdkHolder.initialize runs at the end of the
        // constructor.
        System.setProperty("pay.sdk.baseUrl", backend.baseUrl());
        // The binding backend is built on the main backend, so it can only start after that one is
        // running.
        binding = new BindingBackend(backend).start();
        System.setProperty("pay.sdk.bindingBaseUrl", binding.baseUrl());
        anna = backend.addUser("u1", "Anna", 0xff3366cc);
        boris = backend.addUser("u2", "Boris", 0xffcc6633);
        backend.addMerchant("m1", "Shop", "https://shop.example", "gw");
        // The recorded events are held in a static list, so events from an earlier test would
        // otherwise still be counted.
        YandexMetrica.events.clear();
        SdkHolder.initialize(RuntimeEnvironment.getApplication(), MERCHANT, Environment.SANDBOX, false);
    }

    public static PaymentRequest order(String amount) {
        return new PaymentRequest(new Order("order-1", amount, "Tea", null), null, Currency.RUB, Country.RU);
    }

    public PaymentActivity start(PaymentRequest order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra(PaymentActivity.EXTRA_ORDER, order);
        // setup() takes the activity through create, start and resume. The first fragment may
        // appear only after queued main-thread work has run, so the method polls for it.
        flow = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        Flow.await(() -> screen() != null);
        return flow.get();
    }

    public Fragment screen() {
        return flow.get().getSupportFragmentManager().findFragmentById(R.id.yandexpay_container);
    }

    public <T extends Fragment> T await(Class<T> screen) {
        // Requires the fragment to be resumed as well as of the right class, so a screen that is
        // still being added does not count.
        Flow.await(() -> screen.isInstance(screen()) && screen().isResumed());
        return screen.cast(screen());
    }

    /** Plays the sign-in SDK's screen for the account given (null: the user cancels) and hands its answer back. */
    public void signIn(MobileBackend.User account) {
        if (account == null) {
            System.clearProperty("signin.account");
        } else {
            System.setProperty("signin.account", account.uid);
        }
        ShadowActivity host = shadowOf(flow.get());
        // Waits until the flow has asked for an activity result. getNext then takes that request
        // off the queue.
        Flow.await(() -> host.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = host.getNextStartedActivityForResult();
        // The sign-in activity is only created, built from the very intent the flow sent, so its
        // result code and intent are read as they stand after onCreate.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, request.intent).create().get();
        // receiveResult delivers the answer to the flow's onActivityResult under the request code
        // of the original request.
        host.receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    /**
     * Stops both servers and clears all three properties, so the next test's Host starts from
     * empty settings.
     */
    public void stop() {
        backend.stop();
        binding.stop();
        System.clearProperty("pay.sdk.baseUrl");
        System.clearProperty("pay.sdk.bindingBaseUrl");
        System.clearProperty("signin.account");
    }
}
