// Stand-in for a Lottie internal (reads a number and scales it) that
// EncoderRegistry.parseFloatValue calls; only the member called. A number is read as it is, an
// array by its first element (the rest skipped); anything else is refused.
package parser;

import android.util.JsonReader;
import android.util.JsonToken;

import errors.ReadException;
import json.JsonInput;

import java.io.IOException;

public final class JsonValues {

    private JsonValues() {
    }

    public static Object readScaled(JsonInput input, float scale) throws ReadException {
        JsonReader reader = input.reader;
        try {
            JsonToken token = reader.peek();
            if (token == JsonToken.NUMBER) {
                return (float) reader.nextDouble() * scale;
            }
            if (token != JsonToken.BEGIN_ARRAY) {
                throw new IllegalArgumentException("Unknown value for token of type " + token);
            }
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value * scale;
        } catch (IOException e) {
            ReadException failure = new ReadException();
            failure.initCause(e);
            throw failure;
        }
    }
}
