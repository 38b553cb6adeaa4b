/*
 * Scroll event for a React Native pager view that carries a page position and an offset to
 * JavaScript as a topPageScroll event for the given view tag.
 */
package app.pager.events;

import app.events.UiEvent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class PageScrollEvent extends UiEvent {
    public final int position;
    public final float offset;

    public PageScrollEvent(int viewTag, int position, float offset) {
        super(viewTag);
        this.position = position;
        // NaN or infinite offsets are stored as 0, so dispatch always sends a finite number.
        this.offset = Float.isInfinite(offset) || Float.isNaN(offset) ? 0 : offset;
    }

    @Override
    public final String getEventName() {
        return "topPageScroll";
    }

    @Override
    public final void dispatch(RCTEventEmitter rctEventEmitter) {
        int viewTag = this.viewTag;

        WritableMap params = Arguments.createMap();
        params.putInt("position", position);
        params.putDouble("offset", offset);
        // The event name passed here must stay equal to the one getEventName returns.
        rctEventEmitter.receiveEvent(viewTag, "topPageScroll", params);
    }
}
