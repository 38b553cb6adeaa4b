/*
 * Exercises each merged library helper through its public calls, with exact expected values. The
 * tests are independent of each other. Only the adapter lookup test depends on call order: each
 * popScope settles the innermost pending lookup, and the thread scope is cleared only when the
 * last one is popped. The UTF-8, colour and pool tests pin down edge cases, namely malformed byte
 * sequences, blend end points and decrements larger than the stored total.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.key.MultiCacheKey;
import app.cache.key.SimpleCacheKey;
import app.preference.TwoStatePreferenceListener;
import app.ui.util.MiscUtils;
import async.promise.PoolCounter;
import json.AdapterRegistry;
import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.LazyJsonAdapter;
import json.PathTracker;
import kotlin.jvm.functions.Function1;
import names.SimpleName;
import network.StreamSupplier;
import scopes.AcceptAllNames;
import scopes.ScopeRef;
import testing.LocalHttpsServer;

/** The library parts merged into the project's classes, each through its own public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /** An adapter that reads a fixed value, as a factory would have made it. */
    static final class Fixed extends JsonAdapter {
        /**
         * Returned by every fromJson call whatever reader is passed, null included.
         */
        final Object value;

        Fixed(Object value) {
            this.value = value;
        }

        @Override public Object fromJson(JsonReader reader) {
            return value;
        }

        /**
         * Writes nothing, because the tests only read.
         */
        @Override public void toJson(JsonWriter writer, Object value) {
        }
    }

    @Test
    public void cacheKeysCompareAndMatchUris() {
        SimpleCacheKey image = new SimpleCacheKey("https://cdn.test/a.png?size=2");
        // The query part is ignored: a key made with ?size=2 matches the same URI without it.
        assertTrue(image.matchesUri(Uri.parse("https://cdn.test/a.png")));
        assertFalse(image.matchesUri(Uri.parse("https://cdn.test/b.png")));
        assertEquals(new SimpleCacheKey("https://cdn.test/a.png?size=2"), image);
        assertEquals(image.hashCode(), new SimpleCacheKey("https://cdn.test/a.png?size=2").hashCode());
        assertNotEquals(new SimpleCacheKey("https://cdn.test/b.png"), image);

        SimpleCacheKey other = new SimpleCacheKey("https://cdn.test/b.png");
        MultiCacheKey both = new MultiCacheKey(Arrays.asList(image, other));
        assertTrue(both.matchesUri(Uri.parse("https://cdn.test/b.png")));
        assertFalse(both.matchesUri(Uri.parse("https://cdn.test/c.png")));
        // A multi key reports its first key's string.
        assertEquals("https://cdn.test/a.png?size=2", both.getUriString());
        assertEquals(new MultiCacheKey(Arrays.asList(image, other)), both);
        // Equality follows list order, so the same two keys reversed are not equal.
        assertNotEquals(new MultiCacheKey(Arrays.asList(other, image)), both);
        assertEquals("MultiCacheKey:[https://cdn.test/a.png?size=2, https://cdn.test/b.png]", both.toString());
    }

    @Test
    public void theAdapterLookupFindsAndCachesAdaptersAndTheTrackerReportsItsPath() {
        AdapterRegistry registry = new AdapterRegistry();
        PathTracker tracker = new PathTracker(registry);
        registry.threadScopes.set(tracker);
        // "Card" is cached before the lookup starts. When card is popped it takes the cached
        // adapter in place of the delegate it was given, which is why it reads "cached card"
        // below.
        registry.adapterMap.put("Card", new Fixed("cached card"));
        LazyJsonAdapter list = new LazyJsonAdapter(List.class, null, "List<Card>");
        LazyJsonAdapter card = new LazyJsonAdapter(String.class, "card", "Card");
        // list is added first and card second, so card is innermost and the first popScope settles
        // it.
        for (LazyJsonAdapter lookup : Arrays.asList(list, card)) {
            tracker.adapters.add(lookup);
            tracker.scopes.add(lookup);
        }
        // Reading before any delegate is set throws.
        assertThrows(IllegalStateException.class, () -> list.fromJson(null));

        IllegalArgumentException e = tracker.addPathToMessage(new IllegalArgumentException("No adapter"));
        // The path is listed innermost first, one line per entry as "for <type> <name>". list was
        // built with a null name, so its entry shows only its type.
        assertEquals("No adapter\nfor class java.lang.String card\nfor interface java.util.List", e.getMessage());
        // An exception that already carries the path is returned as the same object and is not
        // wrapped again.
        assertSame(e, tracker.addPathToMessage(e));

        card.delegate = new Fixed("found card");
        tracker.popScope(true);
        // After the first pop one lookup remains, so the tracker stays the thread's scope. The
        // second pop clears it.
        assertSame(tracker, registry.threadScopes.get());
        list.delegate = new Fixed("found list");
        tracker.popScope(true);
        assertNull(registry.threadScopes.get());
        // The outer lookup's delegate is stored under its own key, "List<Card>".
        assertSame(list.delegate, registry.adapterMap.get("List<Card>"));
        assertEquals("found list", list.fromJson(null));
        assertEquals("cached card", card.fromJson(null));
        assertSame(card.delegate, registry.adapterMap.get("Card"));
    }

    @Test
    public void theStreamSupplierOpensTheBodyOrTheErrorBody() throws Exception {
        try (LocalHttpsServer server = new LocalHttpsServer()) {
            HttpsURLConnection ok = server.open("/hello");
            // Mode 0 gives the body of a successful response. On a 404, mode 1 gives the error
            // body, while mode 0 throws FileNotFoundException as HttpURLConnection's
            // getInputStream does for error statuses.
            try (InputStream body = (InputStream) new StreamSupplier(ok, 0).invoke()) {
                assertEquals("hello", new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            HttpsURLConnection missing = server.open("/missing");
            assertEquals(404, missing.getResponseCode());
            try (InputStream body = (InputStream) new StreamSupplier(missing, 1).invoke()) {
                assertEquals("not found: /missing", new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            assertThrows(java.io.FileNotFoundException.class, () -> new StreamSupplier(server.open("/missing"), 0).invoke());
        }
    }

    @Test
    public void thePreferenceListenerForwardsTheCheckedState() {
        Context context = RuntimeEnvironment.getApplication();
        CheckBox button = new CheckBox(context);
        CheckBoxPreference checkBox = new CheckBoxPreference(context);
        // Each preference type is paired with its own second argument. In every case the flag
        // given to onCheckedChanged ends up on the preference, whatever its earlier state.
        new TwoStatePreferenceListener(checkBox, 0).onCheckedChanged(button, true);
        assertTrue(checkBox.isChecked());
        SwitchPreference onOff = new SwitchPreference(context);
        onOff.setChecked(true);
        new TwoStatePreferenceListener(onOff, 1).onCheckedChanged(button, false);
        assertFalse(onOff.isChecked());
        SwitchPreferenceCompat compat = new SwitchPreferenceCompat(context);
        new TwoStatePreferenceListener(compat, 2).onCheckedChanged(button, true);
        assertTrue(compat.isChecked());
    }

    @Test
    public void theUtf8CheckAcceptsWellFormedTextOnly() {
        // The text mixes characters of one, two, three and four bytes: ASCII, é, € and an emoji.
        byte[] text = "héllo € 😀".getBytes(StandardCharsets.UTF_8);
        assertTrue(MiscUtils.isValidUtf8(text, 0, text.length));
        // 0 means the input ended on a complete character.
        assertEquals(0, MiscUtils.partialIsValidUtf8(text, 0, text.length));
        assertFalse(valid(0xC0, 0x80));             // overlong
        assertFalse(valid(0xED, 0xA0, 0x80));       // a surrogate
        assertFalse(valid(0xF4, 0x90, 0x80, 0x80)); // past U+10FFFF
        assertFalse(valid(0x80));                   // a lone continuation byte
        byte[] cut = {(byte) 0xE2, (byte) 0x82};   // "€" without its last byte
        assertFalse(MiscUtils.isValidUtf8(cut, 0, 2));
        int state = MiscUtils.partialIsValidUtf8(cut, 0, 2);
        // A cut character yields a value that is neither 0 nor -1. The exact value is left
        // unchecked.
        assertTrue(state != 0 && state != -1);
    }

    private static boolean valid(int... values) {
        // Ints are narrowed to bytes so that values above 0x7F can be written as plain hex
        // literals.
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return MiscUtils.isValidUtf8(bytes, 0, bytes.length);
    }

    @Test
    public void theColourHelpersBlendInLinearSpaceAndConvert() {
        // The result is BC per channel, not 7F. Each channel goes to linear light, the two are
        // averaged to 0.5, and 0.5 converts back to about 0.735 sRGB, which times 255 gives 188,
        // or BC.
        assertEquals(0xFFBCBCBC, MiscUtils.blendColors(0.5f, 0xFF000000, 0xFFFFFFFF));
        // Alpha is blended directly: 00 and FF at 0.5 give 80, while the equal red channels stay
        // at FF.
        assertEquals(0x80FF0000, MiscUtils.blendColors(0.5f, 0x00FF0000, 0xFFFF0000));
        // At 0 the first colour comes back exactly, and at 1 the second.
        assertEquals(0xFF336699, MiscUtils.blendColors(0f, 0xFF336699, 0xFFFFFFFF));
        assertEquals(0xFFFFFFFF, MiscUtils.blendColors(1f, 0xFF336699, 0xFFFFFFFF));
        // sRGB 0.5 is about 0.214 in linear light, and linearToSrgb maps it back to 0.5.
        assertEquals(0.214f, MiscUtils.srgbToLinear(0.5f), 0.001f);
        assertEquals(0.5f, MiscUtils.linearToSrgb(0.214f), 0.001f);
        // 0.04 lies below the sRGB curve's 0.04045 threshold, so the result is the straight
        // division by 12.92.
        assertEquals(0.04f / 12.92f, MiscUtils.srgbToLinear(0.04f), 1e-6f);
    }

    @Test
    public void thePoolCounterCountsIncrementsAndDecrements() {
        PoolCounter counter = new PoolCounter();
        counter.increment(100);
        counter.increment(300);
        assertEquals(2, counter.count);
        assertEquals(400, counter.numBytes);
        counter.decrement(100);
        assertEquals(1, counter.count);
        assertEquals(300, counter.numBytes);
        // Taking out 500 when 300 bytes are held leaves both the count and the bytes unchanged.
        counter.decrement(500);
        assertEquals(1, counter.count);
        assertEquals(300, counter.numBytes);
        counter.set(50, 1);
        counter.reset(0);
        assertEquals(0, counter.count);
        // After set(50, 1) and reset(0), the count is 0 while the bytes stay at 50.
        assertEquals(50, counter.numBytes);
    }

    @Test
    public void theDescriptorLookupKeepsTheGivenNameFilterUnlessTheMaskReplacesIt() {
        List<Object> passed = new ArrayList<>();
        // The scope records the name filter it receives and returns no descriptors, so only the
        // filter that is passed through is checked.
        ScopeRef scope = (kinds, names) -> {
            passed.add(names);
            return List.of();
        };
        Function1<SimpleName, Boolean> onlyGetters = name -> name.toString().startsWith("get");
        MiscUtils.contributedDescriptors(scope, null, onlyGetters, 0, null);
        MiscUtils.contributedDescriptors(scope, null, onlyGetters, 2, null);
        // With mask 0 the given filter is passed on unchanged. With mask 2 it is replaced by
        // AcceptAllNames.instance.
        assertEquals(Arrays.asList(onlyGetters, AcceptAllNames.instance), passed);
    }
}
