package session;

import app.task.dispatch.Environment;
import payment.PersonName;

/**
 * The SDK's configuration, given once at initialisation: the merchant, the backend environment
 * and the debug flag.
 */
public final class SessionHolder {

    public final PersonName merchantDetails;
    public final Environment environment;
    public final boolean debug;

    public SessionHolder(PersonName merchantDetails, Environment environment, boolean debug) {
        this.merchantDetails = merchantDetails;
        this.environment = environment;
        this.debug = debug;
    }
}
