// Stand-in for React Native's uimanager Event (the code names it app.events.UiEvent): an event for the view with
// viewTag, which hands its name and payload to the event emitter when dispatched.
package app.events;

import com.facebook.react.uimanager.events.RCTEventEmitter;

public abstract class UiEvent {
    protected final int viewTag;

    protected UiEvent(int viewTag) {
        this.viewTag = viewTag;
    }

    public abstract String getEventName();

    public abstract void dispatch(RCTEventEmitter rctEventEmitter);
}
