/*
 * Runs the payment flow end to end against a local backend under Robolectric and prints the
 * visible view tree of each screen. Host supplies the backend, a user and the waiting helpers:
 * start opens the activity for an order, and await returns once a fragment of the given class is
 * showing. Flow.await polls a condition until it holds. The payment screen is printed only after
 * its view model stops initializing, and the result is read only after the activity reports that
 * it is finishing.
 */
package example;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.ui.AuthorizationFragment;
import app.auth.ui.PaymentActivity;
import app.auth.ui.PaymentFragment;
import testing.Flow;
import testing.Host;

import static org.robolectric.Shadows.shadowOf;

/**
 * A merchant app's part, run under Robolectric: it starts the backend stand-in, initialises the SDK
 * pointed at it, opens the payment flow for an order and prints what each screen shows. Run it with
 * `mvn -q test -Dtest=ExampleHost -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void run() throws Exception {
        Host host = new Host();
        // The card is stored on the backend before start, so it already exists when the flow loads
        // its data.
        host.backend.addCard(host.anna, "VISA", "4242");
        PaymentActivity flow = host.start(Host.order("150.00"));
        print("login", host.await(AuthorizationFragment.class).requireView());
        host.signIn(host.anna);
        PaymentFragment payment = host.await(PaymentFragment.class);
        Flow.await(() -> !payment.getViewModel().isInitializing());
        print("payment", payment.requireView());
        // The click alone does not end the test; the next line waits for the activity to begin
        // finishing before the result code and intent are read.
        payment.requireView().findViewById(ru.cloudpayments.sdk.R.id.yandexpay_checkout_button).performClick();
        Flow.await(flow::isFinishing);
        System.out.println("host received: result code " + shadowOf(flow).getResultCode() + ", "
                + shadowOf(flow).getResultIntent().getParcelableExtra("result_key"));
        host.stop();
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen + " screen");
        // The walk starts with two spaces of indent, and each level of depth adds two more.
        walk(root, root.getResources(), "  ");
    }

    private static void walk(View view, Resources resources, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so the printout
        // shows only what is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with no id prints no id part. Any other view prints its resource entry name after
        // a hash.
        String id = view.getId() == View.NO_ID ? "" : "#" + resources.getResourceEntryName(view.getId());
        // Only TextView and its subclasses have their text printed, in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), resources, indent + "  ");
            }
        }
    }
}
