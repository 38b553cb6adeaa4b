package async.promise;

import java.util.Set;

import app.sets.SetHelpers;

public abstract class HttpMethods {
    /**
     * Names are upper case, and membership checks are case-sensitive.
     */
    public static final Set bodylessMethods = SetHelpers.setOf(new String[]{"GET", "HEAD", "DELETE"});
}
