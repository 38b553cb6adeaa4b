// Stand-in for the navigation library's event emitter, which sends navigation events to JavaScript; with no
// JavaScript side here it keeps each event it sends, in order, as "name {parameters}".
package app.events;

import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public class EventEmitter {
    /**
     * Unlike the library's emitter, which sends each event to JavaScript through the React Native
     * bridge, this stub only records it here.
     */
    public final List<String> sent = new ArrayList<>();

    public void emitDidAppear(String componentId, String componentName, int componentType) {
        sent.add("RNN.ComponentDidAppear {componentId=" + componentId + ", componentName=" + componentName
                + ", componentType=" + componentType + "}");
    }

    public void emitWillDisappear(String componentId, String componentName, int componentType) {
        sent.add("RNN.ComponentWillDisappear {componentId=" + componentId + ", componentName=" + componentName
                + ", componentType=" + componentType + "}");
    }

    public void emitDidDisappear(String componentId, String componentName, int componentType) {
        sent.add("RNN.ComponentDidDisappear {componentId=" + componentId + ", componentName=" + componentName
                + ", componentType=" + componentType + "}");
    }

    public void emit(String eventName, WritableMap params) {
        sent.add(eventName + " " + params.toHashMap());
    }
}
