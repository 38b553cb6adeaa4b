/*
 * Sends events to Metrica: handleEvent passes each dispatched event's name and params to
 * reportEvent, which merges in the SDK's common params before reporting. init must run before any
 * report, because reportEvent reads MetricaSdk.instance.
 */
package ixvolor;

import android.content.Context;

import java.util.Map;

import events.Event;
import events.EventDispatcher;
import events.EventHandler;
import async.promise.PromiseRegistry;
import maps.MapHelpers;
import params.CommonParams;
import util.Registries;

/** Tracks events via Metrica */
public final class MetricaAnalytics implements EventHandler {

    @Override
    public void handleEvent(Event event) {
        reportEvent(event.name, event.params);
    }

    public void reportEvent(String name, Map params) {
        MetricaSdk metricaSdk = MetricaSdk.instance;
        metricaSdk.reporter.reportEvent(name, MapHelpers.merge(params, metricaSdk.params));
    }

    public void init(Context context, boolean isDebugMode) {
        MetricaSdk.instance = new MetricaSdk(context, isDebugMode);
        // The new MetricaSdk has already built its params from this store, copying it when
        // non-empty, so clearing here leaves the SDK's params intact.
        CommonParams.store.params.clear();
        // register this instance as the event handler
        EventDispatcher.handler = this;
        Registries.put(PromiseRegistry.analytics, "default", this);
    }
}
