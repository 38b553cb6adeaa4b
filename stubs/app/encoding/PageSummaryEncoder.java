// Stand-in for a Firebase-library internal (the generated encoder of PageSummary) that EncoderRegistry.configure
// registers: writes each field of the PageSummary under its name.
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import app.model.PageSummary;

public final class PageSummaryEncoder implements ObjectEncoder<PageSummary> {

    public static final PageSummaryEncoder INSTANCE = new PageSummaryEncoder();

    private PageSummaryEncoder() {
    }

    @Override
    public void encode(PageSummary value, ObjectEncoderContext context) throws IOException {
        context.add(FieldDescriptor.of("label"), value.label);
        context.add(FieldDescriptor.of("entries"), value.entries);
    }
}
