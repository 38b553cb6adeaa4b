// Stand-in for Fresco's closeable static bitmap that TypedWrapper.sizeOf reads; only the field read.
package image;

import android.graphics.Bitmap;

public class BitmapImage implements ImageHandle {

    public Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
