// Stand-in for a navigation library's option parser (one top-bar button from its JSON object) that
// PayButtonBinder.parseEntries calls; only the member called. Reads id, text, icon (a string or {uri}), color
// (custom tint), enabled, allCaps and testID (the view tag); a null object gives a button with nothing set.
package app.core;

import android.content.Context;

import org.json.JSONObject;

import params.BoolParam;
import values.BooleanValue;
import values.ColorValue;
import values.TextValue;

public final class JsonEntryParser {

    private JsonEntryParser() {
    }

    /** The parsed entry; json may be null. */
    public static Object parseEntry(Context context, JSONObject json) {
        PayButton button = new PayButton();
        if (json == null) {
            return button;
        }
        button.id = json.optString("id", null);
        button.label = new TextValue(json.optString("text", null));
        JSONObject icon = json.optJSONObject("icon");
        button.icon = new TextValue(icon != null ? icon.optString("uri", null) : json.optString("icon", null));
        if (json.has("color")) {
            button.tintMode = PayButton.TintMode.CUSTOM;
            button.customColor = new ColorValue(json.optInt("color"));
        }
        button.enabled = new BoolParam(json.has("enabled") ? json.optBoolean("enabled") : null);
        button.allCaps = new BooleanValue(json.has("allCaps") ? json.optBoolean("allCaps") : null);
        button.tag = new TextValue(json.optString("testID", null));
        return button;
    }
}
