// Stand-in for a Firebase-library internal (the generated encoder of EncodedRequest) that EncoderRegistry.configure
// registers; only INSTANCE is read.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EncodedRequestEncoder implements ObjectEncoder<EncodedRequest> {

    public static final EncodedRequestEncoder INSTANCE = new EncodedRequestEncoder();

    private EncodedRequestEncoder() {
    }

    @Override
    public void encode(EncodedRequest value, ObjectEncoderContext context) {
        // This stub always throws, whereas the generated encoder writes the value's fields to the
        // context.
        throw new UnsupportedOperationException("the generated encoder of EncodedRequest is not rebuilt");
    }
}
