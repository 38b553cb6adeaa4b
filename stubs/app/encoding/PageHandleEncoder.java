// Stand-in for a Firebase-library internal (the generated encoder of PageHandle) that EncoderRegistry.configure
// registers: writes each field of the PageHandle under its name.
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import app.model.PageHandle;

public final class PageHandleEncoder implements ObjectEncoder<PageHandle> {

    public static final PageHandleEncoder INSTANCE = new PageHandleEncoder();

    private PageHandleEncoder() {
    }

    @Override
    public void encode(PageHandle value, ObjectEncoderContext context) throws IOException {
        context.add(FieldDescriptor.of("handler"), value.handler);
    }
}
