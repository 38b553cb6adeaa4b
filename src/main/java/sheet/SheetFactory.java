/*
 * Has one method: create builds the sheet's parameter value for the given merchant.
 */
package sheet;

import async.promise.ParamValue;
import payment.PersonName;

/**
 * The payment sheet that goes to the backend with a validation or a checkout, as JSON for a
 * merchant.
 */
public interface SheetFactory {

    ParamValue create(PersonName merchant);
}
