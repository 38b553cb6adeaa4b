/*
 * A LinkedHashSet keeps each handler once, and iteration follows the order in which handlers were
 * added.
 */
package app.errors;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The handlers that hear of a promise rejected with nobody chained on it.
 */
public final class HandlerRegistry {

    public final Set handlers = new LinkedHashSet();
}
