/*
 * Dispatches four pager events in order through one recording RCTEventEmitter, then checks what
 * each delivered: the pager tag, the name the event itself reports, and the payload map. The
 * emitter's received list keeps dispatch order, so index i of the events list lines up with index
 * i of the received list.
 */
package app.pager.events;

import static org.junit.Assert.assertEquals;

import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Each pager event hands the emitter its name, the pager's tag and its payload. */
public class PagerEventsTest {

    @Test
    public void eventsReachTheEmitter() {
        RCTEventEmitter emitter = new RCTEventEmitter();
        List<app.events.UiEvent> events = List.of(new PageScrollEvent(7, 1, 0.25f),
                new PageScrollEvent(7, 2, Float.NaN), new PageScrollStateEvent(7, "settling"),
                new PageSelectedEvent(7, 2));
        for (app.events.UiEvent event : events) {
            event.dispatch(emitter);
        }

        assertEquals(4, emitter.received.size());
        for (int i = 0; i < events.size(); i++) {
            assertEquals(7, emitter.received.get(i).targetTag);
            assertEquals(events.get(i).getEventName(), emitter.received.get(i).eventName);
        }
        assertEquals(List.of("topPageScroll", "topPageScroll", "topPageScrollStateChanged", "topPageSelected"),
                emitter.received.stream().map(e -> e.eventName).toList());
        assertEquals(Map.of("position", 1, "offset", 0.25), emitter.received.get(0).event.toHashMap());
        // The float offset 0.25f arrives as the double 0.25, and a NaN offset arrives as 0.0
        // rather than NaN.
        assertEquals(Map.of("position", 2, "offset", 0.0), emitter.received.get(1).event.toHashMap());
        assertEquals(Map.of("pageScrollState", "settling"), emitter.received.get(2).event.toHashMap());
        assertEquals(Map.of("position", 2), emitter.received.get(3).event.toHashMap());
    }
}
