package async.promise;

import java.util.Set;

import app.sets.SetHelpers;

public abstract class HttpMethods {
    /**
     * Names are upper case, and membership checks are case-sensitive.
     */
    public static final Set bodylessMethods = SetHelpers.setOf(new String[]{"GET", "HEAD", "DELETE"});

    /** The verb of a request's method code: 1 GET, 2 POST, 3 PUT, 4 DELETE, 5 HEAD. */
    public static String nameOf(int method) {
        return new String[]{"GET", "POST", "PUT", "DELETE", "HEAD"}[method - 1];
    }
}
