// Stand-in for uCrop's gesture crop image view (GestureCropImageView): the crop view the crop screen's controls
// act on. Its touch gestures are not rebuilt; the state and the members called are in CropAreaImageView.
package com.yalantis.ucrop.view;

import android.content.Context;

import cropview.CropAreaImageView;

public class GestureCropImageView extends CropAreaImageView {

    /**
     * uCrop's constructors take a Context and optional attributes, but no sizes.
     */
    public GestureCropImageView(Context context, float frameWidth, float frameHeight, float imageWidth, float imageHeight) {
        super(context, frameWidth, frameHeight, imageWidth, imageHeight);
    }
}
