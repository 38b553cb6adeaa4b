// Stand-in for uCrop's crop image view (CropImageView with its TransformImageView base and the overlay's crop
// bounds): the image's angle and scale, the minimum and maximum scale, the crop bounds for the target aspect
// ratio, and the transform listener. Only the members called, under the names called. The image is given by its
// size instead of being decoded and drawn; it stays centred on the crop bounds, so scale pivots are not used.
package cropview;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

public class CropAreaImageView extends View {

    /** The library's default ratio of the maximum scale to the minimum. */
    private static final float MAX_SCALE_MULTIPLIER = 10f;

    /** The crop bounds (the library's crop rect), centred in the frame. */
    public final RectF s = new RectF();

    private final float frameWidth;
    private final float frameHeight;
    private final float imageWidth;
    private final float imageHeight;
    private float angle;
    private float scale;
    private float minScale;
    private float maxScale;
    private float targetAspectRatio;
    private CropTransformListener listener;
    private final Runnable wrapCropBounds = this::wrapCropBounds;

    /** A frame of frameWidth x frameHeight holding a loaded image of imageWidth x imageHeight pixels. */
    public CropAreaImageView(Context context, float frameWidth, float frameHeight, float imageWidth, float imageHeight) {
        super(context);
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        setTargetAspectRatio(0f);
        scale = minScale;
    }

    /** The listener hears the current angle and scale at once, as the library reports them on load. */
    public void setTransformImageListener(CropTransformListener listener) {
        this.listener = listener;
        listener.showAngle(angle);
        listener.showScale(scale);
    }

    /**
     * 0 stands for the image's own ratio. The crop bounds take the frame's full width, or its full height when
     * the ratio is too tall for the width; the scale bounds follow the bounds: at the minimum the unrotated
     * image just covers them, and the maximum is ten times that.
     */
    public void setTargetAspectRatio(float ratio) {
        // uCrop's setTargetAspectRatio only stores the ratio and tells its crop-bounds listener,
        // and the overlay then sets the crop rect and scale bounds, which this stub does in place.
        targetAspectRatio = ratio == 0f ? imageWidth / imageHeight : ratio;
        float height = frameWidth / targetAspectRatio;
        if (height > frameHeight) {
            float width = frameHeight * targetAspectRatio;
            s.set((frameWidth - width) / 2, 0, (frameWidth + width) / 2, frameHeight);
        } else {
            s.set(0, (frameHeight - height) / 2, frameWidth, (frameHeight + height) / 2);
        }
        // uCrop takes the smallest fit of either crop side to either image side, so its minimum
        // can lie below this covering scale.
        minScale = Math.max(s.width() / imageWidth, s.height() / imageHeight);
        maxScale = minScale * MAX_SCALE_MULTIPLIER;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** In degrees, within (-180, 180]. */
    public float getCurrentAngle() {
        return angle;
    }

    public float getCurrentScale() {
        return scale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** The library's postRotate: turns the image by deltaAngle degrees. */
    public void k(float deltaAngle) {
        if (deltaAngle == 0f) {
            return;
        }
        float turned = (angle + deltaAngle) % 360f;
        angle = turned > 180f ? turned - 360f : turned <= -180f ? turned + 360f : turned;
        if (listener != null) {
            listener.showAngle(angle);
        }
    }

    /** The library's postScale: multiplies the scale by deltaScale only while the result stays within min and max. */
    public void f(float deltaScale, float px, float py) {
        float scaled = scale * deltaScale;
        if (deltaScale > 1f && scaled <= maxScale || deltaScale < 1f && scaled >= minScale) {
            setScale(scaled);
        }
    }

    /** The library's zoomInImage: scales to the given scale unless it passes the maximum. */
    public void l(float scale, float centerX, float centerY) {
        if (scale <= maxScale) {
            f(scale / this.scale, centerX, centerY);
        }
    }

    /** The library's cancelAllAnimations: a wrap to the crop bounds still pending is dropped. */
    public void i() {
        removeCallbacks(wrapCropBounds);
    }

    /**
     * Scales the image up until, at its angle, it covers the crop bounds. Animated, the library runs it over
     * time; here it runs as one step posted to the view, so a scroll that starts before it can cancel it.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        removeCallbacks(wrapCropBounds);
        if (animate) {
            post(wrapCropBounds);
        } else {
            wrapCropBounds.run();
        }
    }

    private void wrapCropBounds() {
        double radians = Math.toRadians(angle);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        // The crop bounds, turned into the image's frame, must fit inside the scaled image.
        float covering = Math.max((s.width() * cos + s.height() * sin) / imageWidth,
                (s.width() * sin + s.height() * cos) / imageHeight);
        if (scale < covering) {
            setScale(covering);
        }
    }

    private void setScale(float scale) {
        this.scale = scale;
        if (listener != null) {
            listener.showScale(scale);
        }
    }
}
