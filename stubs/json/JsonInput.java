// Stand-in for a Lottie internal (a streaming JSON reader) that EncoderRegistry.parseFloatValue
// hands on to JsonValues.readScaled; it reads its text through the platform's JsonReader.
package json;

import android.util.JsonReader;

import java.io.StringReader;

public class JsonInput {
    public final JsonReader reader;

    public JsonInput(String json) {
        this.reader = new JsonReader(new StringReader(json));
    }
}
