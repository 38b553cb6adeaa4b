// Stand-in for the navigation library's icon resolver: loads a button's icon (a file URI or a drawable name)
// through the image loader and hands the drawable, or null when it cannot be loaded, to onLoaded.
package app.icons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.callback.ResultSink;
import app.core.PayButton;
import app.navigation.ImageLoader;
import functions.ActionHandler;

public class IconResolver {
    public final Context context;
    public final ImageLoader imageLoader;

    public IconResolver(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public void loadIcon(PayButton button, ActionHandler onLoaded) {
        imageLoader.loadImageInto(context, button.icon.get(), new ResultSink() {
            @Override
            public void setResult(Drawable drawable) {
                onLoaded.applyAction(drawable);
            }

            @Override
            public void setError(Throwable error) {
                onLoaded.applyAction(null);
            }
        });
    }
}
