// Stand-in for Moshi's Moshi class as PathTracker uses it: its adapter cache (one adapter per cache key) and the
// thread's lookup chain in progress; only the fields read.
package json;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdapterRegistry {
    public final Map<Object, JsonAdapter> adapterMap = new LinkedHashMap<>();
    public final ThreadLocal<PathTracker> threadScopes = new ThreadLocal<>();
}
