// Stand-in for the analytics SDK's reporter (the maker's SDK, not fetched): the member the code calls.
package com.yandex.metrica;

import java.util.Map;

public interface IReporter {

    void reportEvent(String eventName, Map<String, Object> attributes);
}
