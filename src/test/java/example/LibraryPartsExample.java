/*
 * Calls several small library helpers in turn and prints what each returns. The sections cover
 * cache keys matching URIs, the JSON adapter lookup reporting its path and then caching once
 * resolved, reading a body or error body from a local HTTPS server, a preference following a check
 * box, the UTF-8 check, the colour helpers, a scaled float parse and a byte-counting pool. The
 * sections share no state, and each one builds its own objects.
 */
package example;

import android.content.Context;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.preference.CheckBoxPreference;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.key.EncoderRegistry;
import app.cache.key.MultiCacheKey;
import app.cache.key.SimpleCacheKey;
import app.preference.TwoStatePreferenceListener;
import app.ui.util.MiscUtils;
import async.promise.PoolCounter;
import json.AdapterRegistry;
import json.JsonAdapter;
import json.JsonInput;
import json.JsonReader;
import json.JsonWriter;
import json.LazyJsonAdapter;
import json.PathTracker;
import network.StreamSupplier;
import testing.LocalHttpsServer;

/**
 * Runs the library parts merged into the project's classes and prints what each gives. Run it with
 * `mvn -q test -Dtest=LibraryPartsExample -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsExample {

    @Test
    public void run() throws Exception {
        // The key keeps a query string, while the match below is tried against the same URI
        // without it.
        SimpleCacheKey a = new SimpleCacheKey("https://cdn.test/a.png?size=2");
        MultiCacheKey keys = new MultiCacheKey(Arrays.asList(a, new SimpleCacheKey("https://cdn.test/b.png")));
        System.out.println("cache key " + a + " matches https://cdn.test/a.png: " + a.matchesUri(Uri.parse("https://cdn.test/a.png")));
        // The copy is built from keys.keys in the same order, which matters because equality
        // compares the keys position by position (a reversed list is unequal in LibraryPartsTest).
        System.out.println(keys + " matches https://cdn.test/c.png: " + keys.matchesUri(Uri.parse("https://cdn.test/c.png"))
                + ", equals a copy: " + keys.equals(new MultiCacheKey(Arrays.asList(keys.keys.toArray()))));

        AdapterRegistry registry = new AdapterRegistry();
        PathTracker lookup = new PathTracker(registry);
        // The tracker must be this thread's scope before lookups are pushed on it, because
        // popScope later keeps or clears that slot depending on how many lookups remain.
        registry.threadScopes.set(lookup);
        LazyJsonAdapter card = new LazyJsonAdapter(String.class, "number", "Card.number");
        lookup.adapters.add(card);
        lookup.scopes.add(card);
        // The path is appended to the message one line per entry, and the newlines are replaced by
        // " | " so the output stays on one line.
        System.out.println("lookup failure: " + lookup.addPathToMessage(new IllegalArgumentException("No JsonAdapter")).getMessage().replace("\n", " | "));
        card.delegate = new JsonAdapter() {
            @Override public Object fromJson(JsonReader reader) {
                return "4242";
            }

            @Override public void toJson(JsonWriter writer, Object value) {
            }
        };
        // Popping with true after card has a delegate is what stores that delegate in adapterMap
        // under "Card.number", which the next line checks by identity.
        lookup.popScope(true);
        // Passing null as the reader works only because this delegate ignores its reader.
        System.out.println("adapter found: reads " + card.fromJson(null) + ", cached: " + (registry.adapterMap.get("Card.number") == card.delegate));

        try (LocalHttpsServer server = new LocalHttpsServer()) {
            HttpsURLConnection missing = server.open("/nothing");
            // Mode 0 reads the normal body and mode 1 reads the error body. The 404 response is
            // read with mode 1 because mode 0 throws FileNotFoundException on an error status, as
            // LibraryPartsTest shows.
            System.out.println("stream supplier: body \"" + read(new StreamSupplier(server.open("/hello"), 0)) + "\", "
                    + missing.getResponseCode() + " error body \"" + read(new StreamSupplier(missing, 1)) + "\"");
        }

        Context context = RuntimeEnvironment.getApplication();
        CheckBoxPreference preference = new CheckBoxPreference(context);
        // The listener is fired directly with true instead of through a click, so the result
        // reflects only what it forwards.
        new TwoStatePreferenceListener(preference, 0).onCheckedChanged(new CheckBox(context), true);
        System.out.println("preference checked after the box was: " + preference.isChecked());

        byte[] euro = "€".getBytes(StandardCharsets.UTF_8);
        // The euro sign encodes to three bytes, so a length of 3 covers the whole character and a
        // length of 2 cuts it short. C0 80 is an overlong encoding.
        System.out.println("UTF-8 \"€\": " + MiscUtils.isValidUtf8(euro, 0, 3) + ", its first two bytes: " + MiscUtils.isValidUtf8(euro, 0, 2)
                + ", C0 80: " + MiscUtils.isValidUtf8(new byte[] {(byte) 0xC0, (byte) 0x80}, 0, 2));

        // %08X keeps all eight hex digits, alpha included. For this blend LibraryPartsTest expects
        // FFBCBCBC rather than the plain midpoint FF7F7F7F, because the mix is done in linear
        // light.
        System.out.println(String.format("black to white at 0.5: #%08X, sRGB 0.5 in linear light: %.3f",
                MiscUtils.blendColors(0.5f, 0xFF000000, 0xFFFFFFFF), MiscUtils.srgbToLinear(0.5f)));
        System.out.println("scaled value [2.5, 9] at scale 2: " + EncoderRegistry.firstInstance.parseFloatValue(new JsonInput("[2.5, 9]"), 2f));

        PoolCounter pool = new PoolCounter();
        pool.increment(4096);
        pool.increment(1024);
        pool.decrement(4096);
        // Trace: 4096 in gives 1 item and 4096 bytes, 1024 in gives 2 items and 5120 bytes, and
        // 4096 out gives 1 item and 1024 bytes. Taking out 9999 is more than is held, and
        // LibraryPartsTest shows such a decrement changes nothing, so this prints 1 item and 1024
        // bytes.
        pool.decrement(9999);
        System.out.println("pool: " + pool.count + " item(s), " + pool.numBytes + " bytes");
    }

    private static String read(StreamSupplier supplier) throws Exception {
        // The stream from invoke is closed by try-with-resources after readAllBytes has read it to
        // the end.
        try (InputStream in = (InputStream) supplier.invoke()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
