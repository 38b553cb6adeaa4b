// Stand-in for a Firebase-library internal (the generated encoder of NativeToBackendActionCategory) that EncoderRegistry.configure
// registers; only INSTANCE is read.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.model.NativeToBackendActionCategory;

public final class NativeToBackendActionCategoryEncoder implements ObjectEncoder<NativeToBackendActionCategory> {

    public static final NativeToBackendActionCategoryEncoder INSTANCE = new NativeToBackendActionCategoryEncoder();

    private NativeToBackendActionCategoryEncoder() {
    }

    @Override
    public void encode(NativeToBackendActionCategory value, ObjectEncoderContext context) {
        // This stub always throws, whereas the generated encoder writes the value's fields to the
        // context.
        throw new UnsupportedOperationException("the generated encoder of NativeToBackendActionCategory is not rebuilt");
    }
}
