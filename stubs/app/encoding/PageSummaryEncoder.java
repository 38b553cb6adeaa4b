// Stand-in for a Firebase-library internal (the generated encoder of PageSummary) that EncoderRegistry.configure
// registers; only INSTANCE is read.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.model.PageSummary;

public final class PageSummaryEncoder implements ObjectEncoder<PageSummary> {

    public static final PageSummaryEncoder INSTANCE = new PageSummaryEncoder();

    private PageSummaryEncoder() {
    }

    @Override
    public void encode(PageSummary value, ObjectEncoderContext context) {
        throw new UnsupportedOperationException("the generated encoder of PageSummary is not rebuilt");
    }
}
