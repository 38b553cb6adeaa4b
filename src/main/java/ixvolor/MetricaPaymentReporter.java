/*
 * Reports payment-flow events to a given Metrica reporter, adding session, merchant and host-app
 * params to each. The constructor fixes the default and merchant maps once, while sendEvent reads
 * the session id from the shared PaymentSession on every call, so a changed id shows up in the
 * next events.
 */
package ixvolor;

import android.content.Context;

import com.yandex.metrica.IReporter;

import java.util.Map;

import entries.EntryMaps;
import maps.MapHelpers;
import payment.PersonName;
import singletons.SingleEntryMaps;
import tuples.KeyValue;

public final class MetricaPaymentReporter implements EventReporter {

    public final IReporter reporter;

    public final Map defaultParams;

    public final Map merchantParams;

    public final PaymentSession sessionHolder;

    public MetricaPaymentReporter(Context context, PersonName merchantDetails, IReporter reporter, PaymentSession sessionHolder) {
        this.reporter = reporter;
        this.sessionHolder = sessionHolder;

        this.defaultParams = MapHelpers.ofPairs(
                new KeyValue("is_debug", String.valueOf(false)),
                new KeyValue("pay_version", "0.2.2"),
                new KeyValue("host_app", context.getApplicationInfo().packageName)
        );
        // Merchant id, name and url are taken from the first, middle and last fields of the
        // details.
        this.merchantParams = MapHelpers.ofPairs(
                new KeyValue("merchant_id", merchantDetails.first),
                new KeyValue("merchant_name", merchantDetails.middle),
                new KeyValue("merchant_url", merchantDetails.last)
        );
    }

    @Override
    public void sendEvent(ReportEvent event) {
        // Params are built in layers: session id, then merchant, default and event params, each
        // merged onto the result so far.
        final Map params = MapHelpers.merge(
                MapHelpers.merge(
                        MapHelpers.merge(EntryMaps.singleton("session_id", sessionHolder.sessionId), merchantParams),
                        defaultParams
                ),
                event.params
        );
        // The description travels as one more param, merged after all the others.
        final Map descriptionParams = SingleEntryMaps.ofPair(new KeyValue("description", event.description));
        reporter.reportEvent(event.name, MapHelpers.merge(params, descriptionParams));
    }
}
