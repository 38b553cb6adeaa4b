/*
 * parse and serialize never throw for bad input; each returns a Maybe that holds either the result
 * or an error. parse reads one JSON value with org.json and rejects what org.json accepts but JSON
 * does not. It then turns the value into plain Java values before jsonConverter gets it.
 */
package net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.util.MiscUtils;
import async.promise.Maybe;
import async.promise.MessageException;
import async.promise.ParamValue;
import pay.helpers.PayHelpers;

/**
 * The JSON serializer of the API client, on Android's org.json.
 */
public final class RequestScope implements async.promise.JsonSerializer {

    @Override
    public Maybe parse(String text) {
        try {
            JSONTokener tokener = new JSONTokener(text);
            Object value = tokener.nextValue();
            // org.json reads bare words as strings; JSON text has only quoted ones, and nothing after.
            if (value instanceof String && !text.trim().startsWith("\"") || tokener.nextClean() != 0) {
                throw new JSONException("Not JSON text");
            }
            return new Maybe(PayHelpers.jsonConverter.toJsonItem(unwrap(value)), null);
        } catch (JSONException | RuntimeException e) {
            // RuntimeException is caught too, so a failing conversion also comes back as an error
            // Maybe.
            return new Maybe(null, PayHelpers.jsonConverter.deserializeException(text, e));
        }
    }

    @Override
    public Maybe serialize(ParamValue item) {
        try {
            return new Maybe(String.valueOf(JSONObject.wrap(MiscUtils.jsonItemToValue(item))), null);
        } catch (RuntimeException e) {
            // The message names the item through describeJsonItem, and the caught exception is
            // kept as the cause.
            return new Maybe(null, new MessageException("Unable to JSON-serialize " + MiscUtils.describeJsonItem(item), e));
        }
    }

    /** org.json's values as plain maps, lists, numbers, strings, booleans and null. */
    private static Object unwrap(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // A LinkedHashMap keeps the keys in the order the JSONObject's iterator returns them.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL, org.json's null marker, becomes Java null.
        if (value == JSONObject.NULL) {
            return null;
        }
        // Integer-like numbers become Long, so 5 gives 5L; a Double such as 1.5 is kept as is.
        if (value instanceof Number && !(value instanceof Double)) {
            return ((Number) value).longValue();
        }
        return value;
    }
}
