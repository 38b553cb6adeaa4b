// Stand-in for uCrop's horizontal progress wheel (HorizontalProgressWheelView): dragging it reports a scroll
// start, each step's distance (a drag to the left is positive) and the end to its scrolling listener. The
// wheel's ticks are not drawn.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import crop.WheelScrollListener;

public class HorizontalProgressWheelView extends View {

    private WheelScrollListener listener;
    private float lastTouchedX;

    public HorizontalProgressWheelView(Context context) {
        super(context);
    }

    public void setScrollingListener(WheelScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedX = event.getX();
                // uCrop's wheel reports the scroll start on the first move with a nonzero
                // distance, not on touch down, and ends scrolls only on ACTION_UP.
                listener.resetZoom();
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = event.getX() - lastTouchedX;
                if (distance != 0f) {
                    lastTouchedX = event.getX();
                    listener.zoom(-distance);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.resetCropBounds();
                break;
            default:
                break;
        }
        return true;
    }
}
