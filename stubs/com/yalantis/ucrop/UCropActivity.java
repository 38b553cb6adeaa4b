// Stand-in for uCrop's crop activity (UCropActivity): the crop screen with its gesture crop view, the
// aspect-ratio tiles, the rotate panel (angle text, reset, rotate by 90), the scale panel (scale text, wheel) and
// the bottom bar's three state buttons, each showing its panel. As in the library, its click, scroll and
// transform listeners are the crop classes merged into the project (ui.cropping, app.wrapper.TypedWrapper).
// Only the members those call, under the names they call, plus the views they are wired to. Cropping and
// saving the result are not rebuilt.
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.util.ArrayList;
import java.util.List;

import app.wrapper.TypedWrapper;
import ui.cropping.CropControlClickListener;
import ui.cropping.CropInfoUpdater;

public class UCropActivity extends Activity {

    /** The library's default format of the cropped image. */
    public static final Bitmap.CompressFormat N = Bitmap.CompressFormat.JPEG;
    /** The kind under which a TypedWrapper plays the scale wheel's listener (no method switches on it). */
    public static final int SCALE_WHEEL_KIND = 2;

    /** The gesture crop view: a 1000 x 1000 frame holding a 1000 x 750 image. */
    public GestureCropImageView n;
    /** The aspect-ratio tiles, each a frame around its AspectRatioTextView. */
    public final List<ViewGroup> D = new ArrayList<>();
    /** The rotate panel's angle text. */
    public TextView E;
    /** The scale panel's scale text. */
    public TextView F;
    public Button resetButton;
    public Button rotateButton;
    public HorizontalProgressWheelView scaleWheel;
    public LinearLayout aspectRatioPanel;
    public LinearLayout rotatePanel;
    public LinearLayout scalePanel;
    public ViewGroup stateAspectRatio;
    public ViewGroup stateRotate;
    public ViewGroup stateScale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Fixed sizes in this stub; uCrop loads the image from the intent's input Uri.
        n = new GestureCropImageView(this, 1000f, 1000f, 1000f, 750f);
        root.addView(n, new LinearLayout.LayoutParams(-1, 0, 1f));

        aspectRatioPanel = panel(root);
        String[] titles = {null, null, "Original", null, null};
        float[][] sides = {{1, 1}, {3, 4}, {0, 0}, {3, 2}, {16, 9}};
        for (int index = 0; index < titles.length; index++) {
            FrameLayout tile = new FrameLayout(this);
            tile.addView(new AspectRatioTextView(this, titles[index], sides[index][0], sides[index][1]));
            tile.setOnClickListener(new CropControlClickListener(this, 0));
            aspectRatioPanel.addView(tile);
            D.add(tile);
        }
        D.get(2).setSelected(true);

        rotatePanel = panel(root);
        E = new TextView(this);
        rotatePanel.addView(E);
        resetButton = button(rotatePanel, "Reset", new CropControlClickListener(this, 1));
        rotateButton = button(rotatePanel, "Rotate", new CropControlClickListener(this, 2));

        scalePanel = panel(root);
        F = new TextView(this);
        scalePanel.addView(F);
        scaleWheel = new HorizontalProgressWheelView(this);
        scaleWheel.setScrollingListener(new TypedWrapper(this, SCALE_WHEEL_KIND));
        scalePanel.addView(scaleWheel, new LinearLayout.LayoutParams(0, 48, 1f));

        n.setTransformImageListener(new CropInfoUpdater(this));

        LinearLayout bottomBar = panel(root);
        stateAspectRatio = stateButton(bottomBar, "Crop");
        stateRotate = stateButton(bottomBar, "Rotate");
        stateScale = stateButton(bottomBar, "Scale");
        n(stateAspectRatio.getId());
        setContentView(root);
    }

    /** The library's setWidgetState: selects the state button with this id and shows only its panel. */
    public void n(int stateViewId) {
        // Unlike uCrop's setWidgetState, this neither returns early when bottom controls are
        // hidden nor changes which crop gestures are allowed.
        stateAspectRatio.setSelected(stateViewId == stateAspectRatio.getId());
        stateRotate.setSelected(stateViewId == stateRotate.getId());
        stateScale.setSelected(stateViewId == stateScale.getId());
        aspectRatioPanel.setVisibility(stateAspectRatio.isSelected() ? View.VISIBLE : View.GONE);
        rotatePanel.setVisibility(stateRotate.isSelected() ? View.VISIBLE : View.GONE);
        scalePanel.setVisibility(stateScale.isSelected() ? View.VISIBLE : View.GONE);
    }

    private LinearLayout panel(LinearLayout root) {
        LinearLayout panel = new LinearLayout(this);
        root.addView(panel);
        return panel;
    }

    private Button button(LinearLayout panel, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        panel.addView(button);
        return button;
    }

    private ViewGroup stateButton(LinearLayout bottomBar, String text) {
        FrameLayout state = new FrameLayout(this);
        state.setId(View.generateViewId());
        TextView label = new TextView(this);
        label.setText(text);
        state.addView(label);
        state.setOnClickListener(new CropControlClickListener(this, 3));
        bottomBar.addView(state);
        return state;
    }
}
