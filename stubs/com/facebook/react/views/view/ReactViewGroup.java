// Stand-in for React Native's ReactViewGroup (no registry serves React Native as buildable code): keeps the
// overflow style and the border radius its view manager sets; lays out no children (React's layout places them).
package com.facebook.react.views.view;

import android.content.Context;
import android.view.ViewGroup;

public class ReactViewGroup extends ViewGroup {
    private String overflow;
    private float borderRadius;

    public ReactViewGroup(Context context) {
        super(context);
    }

    public String getOverflow() {
        return overflow;
    }

    public void setOverflow(String overflow) {
        this.overflow = overflow;
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    /** The radius the view's background draws with (RN keeps it in the background drawable). */
    public float getBorderRadius() {
        return borderRadius;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
