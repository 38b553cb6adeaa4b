/*
 * Builds and holds the Metrica reporter and the params shared by all events; MetricaAnalytics.init
 * creates one and stores it in the static instance field. The params start from CommonParams when
 * that store has entries, with is_debug, pay_version and host_app added.
 */
package ixvolor;

import android.content.Context;

import com.yandex.metrica.IReporter;
import com.yandex.metrica.ReporterConfig;
import com.yandex.metrica.YandexMetrica;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lists.ListHelpers;
import maps.MapHelpers;
import params.CommonParams;
import tuples.KeyValue;

public final class MetricaSdk {

    public static MetricaSdk instance;
    public static final MetricaAnalytics analytics = new MetricaAnalytics();

    public final IReporter reporter;

    // Params common for all events
    public final Map params;

    public MetricaSdk(Context context, boolean isDebugMode) {
        final ReporterConfig.Builder builder = ReporterConfig.newConfigBuilder("<METRICA_API_KEY>");
        // Debug mode only turns on SDK logs; the is_debug param below stays false either way.
        if (isDebugMode) {
            builder.withLogs();
        }
        final ReporterConfig reporterConfig = builder.build();
        // The reporter is activated with this config before getReporter fetches it under the same
        // key.
        YandexMetrica.activateReporter(context, reporterConfig);
        final IReporter reporter = YandexMetrica.getReporter(context, "<METRICA_API_KEY>");
        this.reporter = reporter;

        final Map commonParams = CommonParams.store.params;
        final List paramsList = ListHelpers.of(
                new KeyValue("is_debug", Boolean.FALSE),
                new KeyValue("pay_version", "0.2.2"),
                new KeyValue("host_app", context.getApplicationInfo().packageName)
        );
        if (commonParams.isEmpty()) {
            this.params = MapHelpers.fromPairs(paramsList);
        } else {
            // Copying keeps later changes to the shared store, such as the clear in init, out of
            // this map.
            final LinkedHashMap merged = new LinkedHashMap<>(commonParams);
            MapHelpers.putPairs(merged, paramsList);
            this.params = merged;
        }
    }
}
