/*
 * Shows a 40dp avatar as an image view stacked over a text view of the same size, with only one of
 * them visible. The setters only store name, image and disabled, and nothing changes on screen
 * until render runs. The constructor calls render once, with an empty name and no image, so the
 * avatar starts as an empty initial.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.cloudpayments.sdk.R;

/**
 * The user's avatar in the header: the image, or the name's first letter without one. The
 * setters store, render() shows what they stored; a disabled avatar is dimmed and takes no taps.
 */
public class AvatarView extends FrameLayout {

    private final ImageView imageView;

    private final TextView initialView;

    private String name = "";

    private boolean disabled;

    private Drawable image;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 40dp to pixels: a density of 2.5 gives 100 px, and Math.round turns a
        // fractional result such as 53.2 into 53.
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setBackgroundResource(R.drawable.yandexpay_avatar_background);
        initialView = new TextView(context);
        initialView.setGravity(Gravity.CENTER);
        addView(initialView, new LayoutParams(size, size));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(size, size));
        render();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    /** Shows what the setters stored. */
    public void render() {
        imageView.setImageDrawable(image);
        imageView.setVisibility(image == null ? View.GONE : View.VISIBLE);
        // Only the first char is shown. A null or empty name gives an empty initial instead of an
        // exception from substring.
        initialView.setText(name == null || name.isEmpty() ? "" : name.substring(0, 1));
        // The initial is visible exactly when the image is not, so the two never show together.
        initialView.setVisibility(image == null ? View.VISIBLE : View.GONE);
        setContentDescription(name);
        // A disabled avatar stops taking clicks and is drawn at half opacity. A later
        // setOnClickListener makes it clickable again, which is why HeaderView also checks
        // getDisabled.
        setClickable(!disabled);
        setAlpha(disabled ? 0.5f : 1f);
    }
}
