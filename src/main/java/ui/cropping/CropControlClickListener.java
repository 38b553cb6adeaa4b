/*
 * Click handler for the controls of a UCropActivity, where the action code given at construction
 * picks what a click does. Code 0 applies the aspect ratio held by the clicked group's first child
 * and selects only that group. Codes 1 and 2 call k on the activity's n view with an angle and
 * then re-wrap the image in the crop bounds. Any other code passes the clicked view's id to the
 * activity when that view is not yet selected.
 */
package ui.cropping;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import cropview.CropAreaImageView;

public final class CropControlClickListener implements View.OnClickListener {

    public final int action;
    public final UCropActivity activity;

    public CropControlClickListener(UCropActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CropAreaImageView cropView = this.activity.n;
                // The clicked view must be a ViewGroup whose first child is an
                // AspectRatioTextView, otherwise the casts throw.
                AspectRatioTextView ratioView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
                // Tapping the already selected ratio swaps its two sides.
                if (view.isSelected()) {
                    if (ratioView.j != 0.0f) {
                        float previous = ratioView.l;
                        // Example: with l at 4 and m at 3, l becomes 3, m becomes 4 and j becomes
                        // 3 / 4 = 0.75; nothing is swapped while j is 0.
                        float swapped = ratioView.l = ratioView.m;
                        ratioView.m = previous;
                        ratioView.j = swapped / previous;
                    }
                    ratioView.f();
                }
                cropView.setTargetAspectRatio(ratioView.j);
                this.activity.n.setImageToWrapCropBounds(true);
                // A tap on an unselected wrapper selects it and deselects every other wrapper in
                // D, while a tap on the selected one leaves the selection as it is.
                if (!view.isSelected()) {
                    for (View wrapper : this.activity.D) {
                        wrapper.setSelected(wrapper == view);
                    }
                    return;
                }
                return;
            case 1:
                UCropActivity resetActivity = this.activity;
                GestureCropImageView gestureView = resetActivity.n;
                // For a current angle of 30 the call is k(-30).
                gestureView.k(-gestureView.getCurrentAngle());
                resetActivity.n.setImageToWrapCropBounds(true);
                return;
            case 2:
                UCropActivity rotateActivity = this.activity;
                rotateActivity.n.k(90);
                rotateActivity.n.setImageToWrapCropBounds(true);
                return;
            default:
                if (!view.isSelected()) {
                    UCropActivity selectActivity = this.activity;
                    int id = view.getId();
                    Bitmap.CompressFormat format = UCropActivity.N;
                    selectActivity.n(id);
                    return;
                }
                return;
        }
    }
}
