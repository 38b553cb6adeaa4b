/*
 * Pager event that reports a selected page position to JavaScript as topPageSelected, addressed to
 * the view tag given at construction.
 */
package app.pager.events;

import app.events.UiEvent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class PageSelectedEvent extends UiEvent {
    public final int position;

    public PageSelectedEvent(int viewTag, int position) {
        super(viewTag);
        this.position = position;
    }

    @Override
    public final String getEventName() {
        return "topPageSelected";
    }

    @Override
    public final void dispatch(RCTEventEmitter rctEventEmitter) {
        int viewTag = this.viewTag;

        WritableMap params = Arguments.createMap();
        params.putInt("position", position);
        // receiveEvent routes the map to the JavaScript view with this tag, and the name here must
        // match the one getEventName returns.
        rctEventEmitter.receiveEvent(viewTag, "topPageSelected", params);
    }
}
