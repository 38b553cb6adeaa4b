// Stand-in for a Firebase-library internal (the generated encoder of NativeToBackendEventData) that EncoderRegistry.configure
// registers; only INSTANCE is read.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.model.NativeToBackendEventData;

public final class NativeToBackendEventDataEncoder implements ObjectEncoder<NativeToBackendEventData> {

    public static final NativeToBackendEventDataEncoder INSTANCE = new NativeToBackendEventDataEncoder();

    private NativeToBackendEventDataEncoder() {
    }

    @Override
    public void encode(NativeToBackendEventData value, ObjectEncoderContext context) {
        // This stub always throws, whereas the generated encoder writes the value's fields to the
        // context.
        throw new UnsupportedOperationException("the generated encoder of NativeToBackendEventData is not rebuilt");
    }
}
