/*
 * Implements CardListItemView as a horizontal row at least 56dp tall: a network image, a weighted
 * column with title and subtitle, a checkmark, and a progress bar. The setters only store values;
 * render works out every view's visibility from them, and while loading it shows nothing but the
 * progress bar. Taps go through one listener set in the constructor, which runs onClick whenever
 * one is set.
 */
package com.yandex.pay.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cardlist.AccessoryType;
import cardlist.CardListItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.cloudpayments.sdk.R;

/**
 * One card row: the network image, a title and a subtitle, and at the end the checkmark when the
 * row is the selected card; while loading it shows only a progress bar. The setters store, render()
 * shows what they stored. A tap runs onClick unless the row is disabled.
 */
public class CardItemView extends LinearLayout implements CardListItemView {

    private final ImageView imageView;

    private final TextView titleView;

    private final TextView subtitleView;

    private final ImageView accessoryView;

    private final ProgressBar progressBar;

    private boolean loading;

    private AccessoryType accessoryType = AccessoryType.None;

    private String title = "";

    private String subtitle = "";

    /**
     * A drawable resource id, or null for no image.
     */
    private Integer image;

    private Function0<Unit> onClick;

    public CardItemView(Context context) {
        this(context, null);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        // 16dp on the sides and half that, 8dp, on top and bottom; on density 3 that is 48 px and
        // 24 px.
        setPadding(padding, padding / 2, padding, padding / 2);
        setMinimumHeight(dp(56));

        imageView = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.setMarginEnd(padding);
        addView(imageView, imageParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        subtitleView = new TextView(context);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(titleView);
        texts.addView(subtitleView);
        // Width 0 with weight 1 gives the text column all the room the image, checkmark and
        // progress bar leave, which pushes those to the ends.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        accessoryView = new ImageView(context);
        // The checkmark drawable is set once here; render only toggles its visibility.
        accessoryView.setImageResource(R.drawable.yandexpay_card_item_checkmark);
        addView(accessoryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // onClick is read when tapped, so setOnClick takes effect without registering a new
        // listener.
        setOnClickListener(view -> {
            if (onClick != null) {
                onClick.invoke();
            }
        });
        // The first render shows an empty title, a hidden subtitle, no image, no checkmark and no
        // progress bar.
        render();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 16dp on density 1.5 gives 24 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public AccessoryType getAccessoryType() {
        return accessoryType;
    }

    @Override
    public void setAccessoryType(AccessoryType accessoryType) {
        this.accessoryType = accessoryType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public Integer getImage() {
        return image;
    }

    @Override
    public void setImage(Integer image) {
        this.image = image;
    }

    @Override
    public Function0<Unit> getOnClick() {
        return onClick;
    }

    @Override
    public void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    /** Shows what the setters stored. */
    @Override
    public void render() {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        titleView.setVisibility(loading ? View.GONE : View.VISIBLE);
        subtitleView.setText(subtitle);
        // A null or empty subtitle is hidden, so a title-only row has no blank second line.
        subtitleView.setVisibility(loading || subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        if (loading || image == null) {
            // The drawable is cleared as well as hidden, so the previous image is not kept behind
            // a GONE view.
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(image);
            imageView.setVisibility(View.VISIBLE);
        }
        // Only Checkmark shows the accessory. None and any other type hide it, and so does
        // loading.
        accessoryView.setVisibility(!loading && accessoryType == AccessoryType.Checkmark ? View.VISIBLE : View.GONE);
    }
}
