// Stand-in for a Firebase-library internal (the generated encoder of PageConfig) that EncoderRegistry.configure
// registers; only INSTANCE is read.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.model.PageConfig;

public final class PageConfigEncoder implements ObjectEncoder<PageConfig> {

    public static final PageConfigEncoder INSTANCE = new PageConfigEncoder();

    private PageConfigEncoder() {
    }

    @Override
    public void encode(PageConfig value, ObjectEncoderContext context) {
        throw new UnsupportedOperationException("the generated encoder of PageConfig is not rebuilt");
    }
}
