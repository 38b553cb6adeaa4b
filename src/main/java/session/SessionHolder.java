/*
 * Holds the SDK's fixed settings plus one mutable appearance; the three constructor values never
 * change after construction.
 */
package session;

import app.task.dispatch.Environment;
import app.task.dispatch.Language;
import appearance.Appearance;
import payment.PersonName;

/**
 * The SDK's configuration, given once at initialisation: the merchant, the backend environment
 * and the debug flag. The appearance follows the device language until the host sets another.
 */
public final class SessionHolder {

    public final PersonName merchantDetails;
    public final Environment environment;
    public final boolean debug;
    /**
     * Public and reassignable, starting from Language.SYSTEM; nothing here synchronizes writes to
     * it.
     */
    public Appearance appearance = new Appearance(Language.SYSTEM);

    public SessionHolder(PersonName merchantDetails, Environment environment, boolean debug) {
        this.merchantDetails = merchantDetails;
        this.environment = environment;
        this.debug = debug;
    }
}
