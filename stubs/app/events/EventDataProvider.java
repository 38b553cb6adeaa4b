// Stand-in for a React Native event's payload provider (an event's getEventData, as a lambda gives it).
package app.events;

import com.facebook.react.bridge.WritableMap;

public interface EventDataProvider {
    WritableMap getEventData();
}
