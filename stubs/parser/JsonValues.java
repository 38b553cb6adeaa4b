// Stand-in for a Lottie internal (reads a number and scales it) that
// EncoderRegistry.parseFloatValue calls; only the member called.
package parser;

import errors.ReadException;
import json.JsonInput;

public final class JsonValues {

    private JsonValues() {
    }

    public static Object readScaled(JsonInput reader, float scale) throws ReadException {
        throw new UnsupportedOperationException("Lottie JSON reading is not rebuilt");
    }
}
