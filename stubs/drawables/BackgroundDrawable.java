// Stand-in for the navigation library's icon-with-background drawable; draws the icon it wraps (the rounded
// background is not rebuilt).
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import params.IntParam;

public class BackgroundDrawable extends Drawable {
    public final Drawable icon;

    /**
     * The corner radius, size, tint and color arguments are dropped here, so nothing but the icon
     * is kept or drawn.
     */
    public BackgroundDrawable(Drawable icon, IntParam cornerRadius, int width, int height, Integer tint,
            Integer color) {
        this.icon = icon;
    }

    @Override
    public void draw(Canvas canvas) {
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
