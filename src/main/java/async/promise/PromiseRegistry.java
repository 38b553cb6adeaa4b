package async.promise;

import java.util.LinkedHashMap;
import pay.helpers.PayHelpers;

public abstract class PromiseRegistry {

    public static final PayHelpers lock = new PayHelpers();

    /**
     * One map shared by all users, kept in insertion order.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();
}
