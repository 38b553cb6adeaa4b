/*
 * store is the one shared instance; params is a mutable LinkedHashMap that keeps insertion order
 * and has no locking.
 */
package params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters stored for every analytics event, taken over by the SDK when it starts.
 */
public final class CommonParams {

    public static final CommonParams store = new CommonParams();

    public final Map params = new LinkedHashMap();
}
