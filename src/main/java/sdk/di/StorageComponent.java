/*
 * Holds the context-bound storage for a session. Preferences and the payment session come from
 * StorageProvider lazies, the reporter and network config come from BoundFunction lazies, and the
 * secure store wraps the preferences. Each getter unwraps its lazy with a cast.
 */
package sdk.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.lambda.BoundFunction;
import lazy.LazyValue;
import ixvolor.EventReporter;
import ixvolor.PaymentSession;
import session.SessionHolder;
import storage.SecureStore;
import util.Lazies;

public final class StorageComponent {

    public final LazyValue preferencesLazy;
    public final LazyValue paymentSessionLazy;
    public final LazyValue reporterLazy;
    public final LazyValue networkConfigLazy;
    public final SecureStore secureStore;
    public final Context context;
    /**
     * StorageProvider reads the merchant details from here when it builds the payment session.
     */
    public final SessionHolder sessionHolder;

    public StorageComponent(Context context, SessionHolder session) {
        this.context = context;
        this.sessionHolder = session;
        this.preferencesLazy = (LazyValue) Lazies.create(new StorageProvider(this, 0));
        this.paymentSessionLazy = (LazyValue) Lazies.create(new StorageProvider(this, 1));
        this.reporterLazy = (LazyValue) Lazies.create(new BoundFunction(this, 1));
        this.networkConfigLazy = (LazyValue) Lazies.create(new BoundFunction(this, 2));
        // Must follow the assignment of preferencesLazy, because getPreferences forces that lazy
        // here; preferences are therefore built in the constructor, not on first use.
        this.secureStore = new SecureStore(getPreferences());
    }

    public final EventReporter getReporter() {
        return (EventReporter) this.reporterLazy.getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    public final PaymentSession getPaymentSession() {
        return (PaymentSession) this.paymentSessionLazy.getValue();
    }
}
