// Stand-in for a navigation library's option parser (one top-bar button from its JSON object) that
// PayButtonBinder.parseEntries calls; only the member called.
package app.core;

import android.content.Context;

import org.json.JSONObject;

public final class JsonEntryParser {

    private JsonEntryParser() {
    }

    /** The parsed entry; json may be null. */
    public static Object parseEntry(Context context, JSONObject json) {
        throw new UnsupportedOperationException("Button options need the navigation library's option model");
    }
}
