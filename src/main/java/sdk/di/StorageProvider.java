/*
 * Zero-argument factory behind two of StorageComponent's lazies. Kind 0 opens a fixed shared
 * preferences file in private mode (0), and any other kind builds a PaymentSession for the
 * session's merchant details.
 */
package sdk.di;

import android.content.SharedPreferences;

import payment.PersonName;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ixvolor.PaymentSession;

public final class StorageProvider extends Lambda implements Function0 {

    public final int kind;
    public final StorageComponent owner;

    public StorageProvider(final StorageComponent owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    SharedPreferences preferences = owner.context.getSharedPreferences("ypay_preferences", 0);
                    return preferences;
                }
            default:
                // Kind 1, and any other kind, lands here; merchantDetails must be a PersonName.
                return new PaymentSession((PersonName) owner.sessionHolder.merchantDetails);
        }
    }
}
