/*
 * Middleware in two modes set by constructor. The session mode builds a new session id and reports
 * a start event on StartAction, and reports a close event on ExitAction. The startup mode routes
 * StartupAction to a screen based on whether a token is stored. Handled actions are returned
 * without going down the chain, and all others are passed on. Field names follow the session mode,
 * so in startup mode metrica holds the Router and sessionHolder the token Storage.
 */
package app.payment2;

import app.auth.ui.LoginStep;
import app.checkout.state.CheckoutStateStore;
import app.navigation.ImageLoader;
import app.navigation.Router;
import app.navigation.UriScreen;
import app.storage.Storage;
import app.store.ActionHandler;
import app.store.Middleware;
import app.store.MiddlewareChain;
import actions.Action;
import actions.ExitAction;
import actions.StartAction;
import actions.StartupAction;
import app.util.CacheExtension;
import collections.IterableOps;
import collections.ListOps;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import ixvolor.CloseSessionEvent;
import ixvolor.MetricaPaymentReporter;
import ixvolor.EventReporter;
import ixvolor.PaymentSession;
import ixvolor.StartSessionEvent;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class SessionEffectHandler implements Middleware {
    /**
     * 0 for the session mode and 1 for the startup mode; intercept casts metrica and sessionHolder
     * according to this value.
     */
    public final int type;
    public final Object metrica;
    public final Object sessionHolder;

    public SessionEffectHandler(EventReporter metrica, PaymentSession sessionHolder) {
        this.type = 0;
        CacheExtension.checkParam(metrica, "metrica");
        CacheExtension.checkParam(sessionHolder, "sessionHolder");

        this.metrica = metrica;
        this.sessionHolder = sessionHolder;
    }

    public SessionEffectHandler(Router router, Storage tokenStorage) {
        this.type = 1;
        CacheExtension.checkParam(tokenStorage, "tokenStorage");

        this.metrica = router;
        this.sessionHolder = tokenStorage;
    }

    @Override
    public Action intercept(CheckoutStateStore state, Action action, MiddlewareChain chain, ActionHandler dispatcher) {
        CacheExtension.checkParam(state, "state");
        switch (this.type) {
            case 0: {
                if (action instanceof StartAction) {
                    String merchantId = ((PaymentSession) this.sessionHolder)
                            .merchantDetails
                            .first;
                    // The id is the merchant id, then current epoch milliseconds, then a random
                    // suffix; for example merchant m1 at time 1234 gives m11234 followed by 13
                    // characters.
                    long time = System.currentTimeMillis();

                    StringBuilder sessionBuilder = new StringBuilder();
                    sessionBuilder.append(merchantId);
                    sessionBuilder.append(time);

                    // Session id ends with 13 random alphanumeric characters
                    final CharRange a_to_z = new CharRange('a', 'z');
                    final CharRange A_to_Z = new CharRange('A', 'Z');
                    final CharRange zero_to_9 = new CharRange('0', '9');
                    // The pool is a to z, A to Z, then 0 to 9, 62 characters in all, and each
                    // suffix character is drawn uniformly from it.
                    List allChars = ListOps.plusAll(ListOps.concat(a_to_z, A_to_Z), zero_to_9);

                    // The range 1..13 only counts iterations; its values are discarded by nextInt
                    // below.
                    IntProgression range = new IntRange(1, 13);
                    ArrayList accumulator = new ArrayList<>(IterableOps.sizeOrDefault(range, 10));
                    IntIterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        iterator.nextInt();
                        Random random = Random.Default;
                        ArrayList chars = (ArrayList) allChars;
                        if (chars.isEmpty()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        accumulator.add(Character.valueOf(
                                ((Character) chars.get(random.nextInt(chars.size()))).charValue()));
                    }

                    String suffix = ListOps.joinToString(accumulator, "", null, null, null, 62);
                    sessionBuilder.append(suffix);

                    ((PaymentSession) this.sessionHolder).sessionId = sessionBuilder.toString();
                    ((MetricaPaymentReporter) this.metrica).sendEvent(StartSessionEvent.INSTANCE);
                } else if (action instanceof ExitAction) {
                    ((MetricaPaymentReporter) this.metrica).sendEvent(CloseSessionEvent.INSTANCE);
                    ((PaymentSession) this.sessionHolder).sessionId = "out_from_session";
                } else {
                    return chain.proceed(state, action);
                }
                return action;
            }
            default: {
                if (action instanceof StartupAction) {
                    Storage tokenStorage = (Storage) this.sessionHolder;
                    // A stored token sends the user to the ImageLoader screen; without one the
                    // authorization login step opens.
                    if (tokenStorage.get() != null) {
                        ((Router) this.metrica).forward(ImageLoader.INSTANCE);
                    } else {
                        ((Router) this.metrica).forward(new UriScreen(LoginStep.AUTHORIZATION));
                    }
                } else {
                    return chain.proceed(state, action);
                }
                // StartupAction stops here after navigation and is not passed down the chain.
                return action;

            }
        }
    }
}
