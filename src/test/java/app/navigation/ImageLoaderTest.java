package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.ResultSink;

/** Icons load from a file URI or by drawable name; a name that resolves to nothing fails. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void loadsFilesAndDrawablesByName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 24 by 16 PNG, so the loaded bitmap's width shows the file itself was decoded.
            Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Drawable> loaded = new ArrayList<>();
        ResultSink sink = new ResultSink() {
            @Override
            public void setResult(Drawable drawable) {
                loaded.add(drawable);
            }

            // Left empty; the failing case below throws instead of arriving here.
            @Override
            public void setError(Throwable error) {
            }
        };

        // Results are read right after these calls, so both loads deliver to the sink before
        // returning.
        ImageLoader.INSTANCE.loadImageInto(context, "file://" + file.getPath(), sink);
        ImageLoader.INSTANCE.loadImageInto(context, "yandexpay_avatar_background", sink);

        assertEquals(24, ((BitmapDrawable) loaded.get(0)).getBitmap().getWidth());
        assertNotNull(loaded.get(1));
        // The failure surfaces as a RuntimeException from the call itself.
        assertThrows(RuntimeException.class, () -> ImageLoader.INSTANCE.loadImageInto(context, "no_such_icon", sink));
    }
}
