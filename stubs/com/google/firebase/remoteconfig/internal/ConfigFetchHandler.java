// Stand-in for firebase-config's remote-config fetch handler: its two task continuations. e fetches the
// configs from the backend client with the given headers (with a minimum fetch interval of 0 the cached configs
// never count as fresh); d records the fetch's status and time and hands its task on.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.Map;
import java.util.function.Function;

public final class ConfigFetchHandler {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    /** The backend client: fetches the configs with the request headers given. */
    private final Function<Map, Object> client;
    public int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    public Date lastSuccessfulFetchTime;

    public ConfigFetchHandler(Function<Map, Object> client) {
        this.client = client;
    }

    public static Task d(ConfigFetchHandler handler, Date fetchTime, Task fetchTask) {
        if (fetchTask.isSuccessful()) {
            handler.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
            handler.lastSuccessfulFetchTime = fetchTime;
        } else {
            handler.lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
        }
        return fetchTask;
    }

    public static Task e(ConfigFetchHandler handler, Map headers, Task cachedConfigsTask) {
        try {
            return Tasks.forResult(handler.client.apply(headers));
        } catch (RuntimeException failure) {
            return Tasks.forException(failure);
        }
    }
}
