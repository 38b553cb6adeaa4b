package async.promise;

import java.util.LinkedHashMap;

import ixvolor.MetricaAnalytics;
import pay.helpers.PayHelpers;

public abstract class PromiseRegistry {

    public static final PayHelpers lock = new PayHelpers();

    /**
     * The analytics sinks by name, one map shared by all users, kept in insertion order.
     */
    public static final LinkedHashMap<String, MetricaAnalytics> analytics = new LinkedHashMap<>();
}
