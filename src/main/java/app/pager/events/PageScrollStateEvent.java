/*
 * Pager event that sends a scroll state string to JavaScript under the name
 * topPageScrollStateChanged, addressed to the view tag given at construction.
 */
package app.pager.events;

import app.events.UiEvent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class PageScrollStateEvent extends UiEvent {
    public final String pageScrollState;

    public PageScrollStateEvent(int viewTag, String pageScrollState) {
        super(viewTag);
        this.pageScrollState = pageScrollState;
    }

    @Override
    public final String getEventName() {
        return "topPageScrollStateChanged";
    }

    @Override
    public final void dispatch(RCTEventEmitter rctEventEmitter) {
        int viewTag = this.viewTag;

        WritableMap params = Arguments.createMap();
        // The string is passed on as given, with no check of its value.
        params.putString("pageScrollState", pageScrollState);
        rctEventEmitter.receiveEvent(viewTag, "topPageScrollStateChanged", params);
    }
}
