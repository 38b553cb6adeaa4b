// Stand-in for a Firebase-library internal (the generated encoder of NativeToBackendActionKey) that EncoderRegistry.configure
// registers; only INSTANCE is read.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.model.NativeToBackendActionKey;

public final class NativeToBackendActionKeyEncoder implements ObjectEncoder<NativeToBackendActionKey> {

    public static final NativeToBackendActionKeyEncoder INSTANCE = new NativeToBackendActionKeyEncoder();

    private NativeToBackendActionKeyEncoder() {
    }

    @Override
    public void encode(NativeToBackendActionKey value, ObjectEncoderContext context) {
        // This stub always throws, whereas the generated encoder writes the value's fields to the
        // context.
        throw new UnsupportedOperationException("the generated encoder of NativeToBackendActionKey is not rebuilt");
    }
}
