/*
 * Shows the crop view's rotation angle and scale as text on two TextViews held by the activity,
 * skipping either update when its view is null.
 */
package ui.cropping;

import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import java.util.Locale;

import cropview.CropTransformListener;

public final class CropInfoUpdater implements CropTransformListener {

    public final UCropActivity activity;


    public CropInfoUpdater(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showAngle(float angle) {
        TextView view = activity.E;
        if (view != null) {
            // One decimal place in the default locale, so an angle of 12.34 shows as 12.3°.
            view.setText(String.format(Locale.getDefault(), "%.1f\u00B0", angle));
        }
    }

    @Override
    public final void showScale(float scale) {
        TextView view = activity.F;
        if (view != null) {
            // The scale is shown as a truncated percentage: 0.999 gives 99.9, which is cast to 99
            // and shown as 99%.
            view.setText(String.format(Locale.getDefault(), "%d%%", (int) (scale * 100.0f)));
        }
    }

}
