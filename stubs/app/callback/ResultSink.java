// Stand-in for a navigation-library internal (an image-loading listener) that ImageLoader.loadImageInto
// reports to; only the members called.
package app.callback;

import android.graphics.drawable.Drawable;

public interface ResultSink {

    void setResult(Drawable drawable);

    void setError(Throwable error);
}
