/*
 * A Runnable that fetches the image at uri over HttpURLConnection, decodes it with BitmapFactory,
 * and passes a BitmapDrawable or null to callback. Any Exception, from a malformed URL to an I/O
 * error, ends in the same null as an undecodable body. The callback then runs once, on whatever
 * thread ran this task.
 */
package androidx.emoji2.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import images.CardBinding;
import kotlin.jvm.functions.Function1;

/**
 * Loads an image from its address on the image loader's executor and hands the callback the
 * drawable, or null when it cannot be loaded.
 */
public final class ImageDownload implements Runnable {

    public final Uri uri;

    public final CardBinding imageLoader;

    public final Function1 callback;

    public final int kind;

    public ImageDownload(Uri uri, CardBinding imageLoader, Function1 callback, int kind) {
        this.uri = uri;
        this.imageLoader = imageLoader;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        BitmapDrawable drawable = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode, and in that case drawable
                // stays null.
                if (bitmap != null) {
                    drawable = new BitmapDrawable(null, bitmap);
                }
            } finally {
                // Runs whether reading succeeds or throws. The try-with-resources has already
                // closed the stream by then, so the connection is released last.
                connection.disconnect();
            }
        } catch (Exception e) {
            drawable = null;
        }
        callback.invoke(drawable);
    }
}
