// Stand-in for React Native's UI manager module that TypedWrapper.resolveEventName calls; only the member
// called: a custom direct event's registration name, or the name itself when none is registered.
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

public class UIManagerModule {

    public final Map<String, String> customDirectEventNames = new HashMap<>();

    public String resolveCustomDirectEventName(String eventName) {
        String registrationName = eventName == null ? null : customDirectEventNames.get(eventName);
        return registrationName != null ? registrationName : eventName;
    }
}
