// Stand-in for a Firebase-library internal (the generated encoder of PageConfig) that EncoderRegistry.configure
// registers: writes each field of the PageConfig under its name.
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import app.model.PageConfig;

public final class PageConfigEncoder implements ObjectEncoder<PageConfig> {

    public static final PageConfigEncoder INSTANCE = new PageConfigEncoder();

    private PageConfigEncoder() {
    }

    @Override
    public void encode(PageConfig value, ObjectEncoderContext context) throws IOException {
        context.add(FieldDescriptor.of("items"), value.items);
        context.add(FieldDescriptor.of("options"), value.options);
        context.add(FieldDescriptor.of("parent"), value.parent);
        context.add(FieldDescriptor.of("title"), value.title);
    }
}
