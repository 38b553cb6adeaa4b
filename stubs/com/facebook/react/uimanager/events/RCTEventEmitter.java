// Stand-in for React Native's RCTEventEmitter, the JS module that receives view events: it records each event it
// receives (the target view's tag, the event name and its payload), in order, as the JS side would get them.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

import com.facebook.react.bridge.WritableMap;

public class RCTEventEmitter {
    public final List<ReceivedEvent> received = new ArrayList<>();

    /**
     * Only records the event; React Native's RCTEventEmitter is an interface whose JS module
     * receives the call.
     */
    public void receiveEvent(int targetTag, String eventName, WritableMap event) {
        received.add(new ReceivedEvent(targetTag, eventName, event));
    }

    /** One event as the JS side receives it. */
    public static final class ReceivedEvent {
        public final int targetTag;
        public final String eventName;
        public final WritableMap event;

        public ReceivedEvent(int targetTag, String eventName, WritableMap event) {
            this.targetTag = targetTag;
            this.eventName = eventName;
            this.event = event;
        }

        @Override
        public String toString() {
            return targetTag + " " + eventName + " " + event;
        }
    }
}
