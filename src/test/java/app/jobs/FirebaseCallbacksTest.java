/*
 * Checks three Firebase callback paths: DispatchHandler kinds 1 and 2 as remote-config task
 * continuations, SessionEventHandler passing a crash session to a native component, and
 * EncoderRegistry.firstInstance registering object encoders. The remote-config test feeds the task
 * returned by kind 1 into kind 2. That way the fetch result, status and time all pass through one
 * ConfigFetchHandler. The encoder test captures registrations in an EncoderConfig stub. It then
 * drives one captured encoder with a proxy context that records every field it is given.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.cache.key.EncoderRegistry;
import app.encoding.EncodedRequest;
import app.model.NativeToBackendActionCategory;
import app.model.NativeToBackendActionKey;
import app.model.NativeToBackendEventData;
import app.model.PageConfig;
import app.model.PageHandle;
import app.model.PageSummary;

/** The remote-config fetch continuations, the crash-report proxy callback and the encoders configuration. */
public class FirebaseCallbacksTest {

    @Test
    public void remoteConfigContinuationsHandTheFetchOn() throws Exception {
        // Records every headers map the fetch function receives, so the test can show that kind 1
        // calls it exactly once, with the headers it was built with.
        List<Map> sentHeaders = new ArrayList<>();
        ConfigFetchHandler handler = new ConfigFetchHandler(headers -> {
            sentHeaders.add(headers);
            // The value returned here becomes the result of the task that kind 2 returns, as
            // asserted below.
            return "configs v2";
        });
        Map headers = Map.of("X-Firebase-RC-Fetch-Type", "BASE/1");

        // Kind 1 continues from an already completed task and fetches with the headers it holds;
        // the task it returns is the input for kind 2.
        Task fetched = (Task) new DispatchHandler(handler, headers, 1).then(Tasks.forResult("cached"));
        Date fetchTime = new Date(1000);
        // Kind 2 holds the fetch time it records when its input task has succeeded.
        Task recorded = (Task) new DispatchHandler(handler, fetchTime, 2).then(fetched);

        assertEquals(List.of(headers), sentHeaders);
        assertEquals("configs v2", recorded.getResult());
        // A successful input sets the success status and stores the very Date instance passed in,
        // not a copy with the same time.
        assertEquals(ConfigFetchHandler.LAST_FETCH_STATUS_SUCCESS, handler.lastFetchStatus);
        assertSame(fetchTime, handler.lastSuccessfulFetchTime);

        // A failed input task switches the status to failure but keeps the last successful time at
        // 1000 ms rather than taking 2000.
        new DispatchHandler(handler, new Date(2000), 2).then(Tasks.forException(new RuntimeException("offline")));
        assertEquals(ConfigFetchHandler.LAST_FETCH_STATUS_FAILURE, handler.lastFetchStatus);
        assertSame(fetchTime, handler.lastSuccessfulFetchTime);
    }

    @Test
    public void crashReportProxyHandsTheSessionToTheNativeComponent() {
        // Collects the four arguments in call order, so one list comparison checks both their
        // values and their order.
        List<Object> prepared = new ArrayList<>();
        CrashlyticsNativeComponent component = (sessionId, generator, startedAtSeconds, sessionData) ->
                prepared.addAll(List.of(sessionId, generator, startedAtSeconds, sessionData));
        StaticSessionData sessionData = new StaticSessionData("app.id");

        // handle gets a supplier of the component, and the session id, generator string, start
        // time in seconds and session data reach it unchanged.
        new SessionEventHandler("session-1", "Crashlytics Android SDK/18", 1700000000L, sessionData)
                .handle(() -> component);

        assertEquals(List.of("session-1", "Crashlytics Android SDK/18", 1700000000L, sessionData), prepared);
    }

    @Test
    public void encodersConfigurationRegistersAnEncoderForEachModelClass() throws Exception {
        Map<Class, ObjectEncoder> encoders = new LinkedHashMap<>();
        // The stub keeps registrations in insertion order, so the assertion below also checks the
        // order in which configure registers them.
        EncoderRegistry.firstInstance.configure(new EncoderConfig() {
            @Override
            public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
                encoders.put(type, encoder);
                return this;
            }

            @Override
            public EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
                // Fails the test if any type is registered with a value encoder instead of an
                // object encoder.
                throw new AssertionError("no value encoders");
            }
        });

        // Seven model classes, each with exactly one object encoder, in this order.
        assertEquals(List.of(EncodedRequest.class, NativeToBackendEventData.class, PageConfig.class, PageSummary.class,
                NativeToBackendActionCategory.class, PageHandle.class, NativeToBackendActionKey.class),
                new ArrayList<>(encoders.keySet()));

        // The registered PageConfig encoder writes each of its fields.
        Map<String, Object> written = new LinkedHashMap<>();
        // Every call on the proxy context is recorded as a field name and value, and returning the
        // proxy keeps chained calls working.
        ObjectEncoderContext context = (ObjectEncoderContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ObjectEncoderContext.class}, (proxy, method, args) -> {
                    written.put(((FieldDescriptor) args[0]).getName(), args[1]);
                    return proxy;
                });
        PageHandle parent = new PageHandle(null);
        // The null first argument shows up as the options field, so null values are still written.
        encoders.get(PageConfig.class).encode(new PageConfig(null, List.of("a"), parent, "Home"), context);
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("items", List.of("a"));
        expected.put("options", null);
        expected.put("parent", parent);
        expected.put("title", "Home");
        // LinkedHashMap equality ignores order, so this checks field names and values but not the
        // order they were written in.
        assertEquals(expected, written);
    }
}
