// Stand-in for a Firebase-library internal (the generated encoder of PageHandle) that EncoderRegistry.configure
// registers; only INSTANCE is read.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.model.PageHandle;

public final class PageHandleEncoder implements ObjectEncoder<PageHandle> {

    public static final PageHandleEncoder INSTANCE = new PageHandleEncoder();

    private PageHandleEncoder() {
    }

    @Override
    public void encode(PageHandle value, ObjectEncoderContext context) {
        throw new UnsupportedOperationException("the generated encoder of PageHandle is not rebuilt");
    }
}
