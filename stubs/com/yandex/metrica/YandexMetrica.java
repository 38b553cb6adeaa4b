// Stand-in for the analytics SDK's facade (the maker's SDK, not fetched): its reporters log each
// event with its parameters and keep it in `events`, where a test can read what was reported.
package com.yandex.metrica;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {

    /** One reported event: its reporter's key, name and parameters. */
    public static final class Event {

        public final String apiKey;

        public final String name;

        public final Map<String, Object> params;

        Event(String apiKey, String name, Map<String, Object> params) {
            this.apiKey = apiKey;
            this.name = name;
            this.params = params;
        }
    }

    public static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private static final Map<String, ReporterConfig> activated = new LinkedHashMap<>();

    public static void activateReporter(Object context, ReporterConfig config) {
        activated.put(config.apiKey, config);
    }

    public static IReporter getReporter(Object context, String apiKey) {
        if (!activated.containsKey(apiKey)) {
            throw new IllegalStateException("Reporter " + apiKey + " is not activated");
        }
        // Nothing leaves the process here, while the SDK's reporter sends each event to its
        // servers.
        return (eventName, attributes) -> {
            Map<String, Object> params = new LinkedHashMap<>(attributes);
            Log.i("Analytics", eventName + " " + params);
            events.add(new Event(apiKey, eventName, params));
        };
    }
}
