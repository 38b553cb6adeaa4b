// Stand-in for React Native's ColorPropConverter (no registry serves React Native as buildable code); only the
// member MiscUtils calls. A number is the ARGB colour itself; a platform colour map lists "resource_paths"
// ("@[package:]color/name" or "?[package:]attr/name"), and the first one that resolves gives the colour.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class ColorPropConverter {
    private ColorPropConverter() {
    }

    public static Integer getColor(Object value, Context context) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // Throws IllegalArgumentException in this stub; React Native throws
        // JSApplicationCausedNativeException for a bad or unresolvable colour.
        if (!(value instanceof ReadableMap) || !((ReadableMap) value).hasKey("resource_paths")) {
            throw new IllegalArgumentException("ColorValue: the value must be a number or a map of resource_paths");
        }
        ReadableArray paths = ((ReadableMap) value).getArray("resource_paths");
        for (int i = 0; i < paths.size(); i++) {
            Integer color = resolve(context, paths.getString(i));
            if (color != null) {
                return color;
            }
        }
        throw new IllegalArgumentException("ColorValue: none of the resource_paths resolved to a colour");
    }

    private static Integer resolve(Context context, String path) {
        if (path == null || path.length() < 2 || (path.charAt(0) != '@' && path.charAt(0) != '?')) {
            return null;
        }
        boolean attribute = path.charAt(0) == '?';
        String rest = path.substring(1);
        int colon = rest.indexOf(':');
        String packageName = colon >= 0 ? rest.substring(0, colon) : context.getPackageName();
        rest = rest.substring(colon + 1);
        int slash = rest.indexOf('/');
        String type = slash >= 0 ? rest.substring(0, slash) : (attribute ? "attr" : "color");
        String name = rest.substring(slash + 1);
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, type, packageName);
        if (id == 0) {
            return null;
        }
        if (!attribute) {
            return resources.getColor(id, context.getTheme());
        }
        TypedValue outValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(id, outValue, true)) {
            return null;
        }
        return outValue.resourceId != 0 ? resources.getColor(outValue.resourceId, context.getTheme()) : outValue.data;
    }
}
