/*
 * Describes the validate request: method 2, the validate path and a PoolCounter(0) encoding. Its
 * headers carry merchant_origin, taken from the merchant details' last field, and a sheet value
 * that the sheet factory builds from the same details.
 */
package app.payment;

import async.promise.Encoding;
import async.promise.ExecutionPolicyBase;
import async.promise.PoolCounter;
import async.promise.MapValue;

import payment.PersonName;

import sheet.SheetFactory;

import app.util.Checks;

public final class ValidateRequest extends ExecutionPolicyBase {

    public final PersonName merchantDetails;
    public final SheetFactory sheetFactory;

    public ValidateRequest(PersonName merchantDetails, SheetFactory sheetFactory) {
        super();
        Checks.checkParameter(merchantDetails, "merchantDetails");
        this.merchantDetails = merchantDetails;
        // sheetFactory is not checked here, but getHeadersExtra calls it, so a null factory fails
        // only when headers are built.
        this.sheetFactory = sheetFactory;
    }

    @Override
    public final MapValue getHeadersExtra() {
        MapValue headers = new MapValue();
        headers.putString("merchant_origin", merchantDetails.last);
        headers.putValue("sheet", sheetFactory.create(merchantDetails));
        return headers;
    }

    @Override
    public final String getTargetPath() {
        return "api/mobile/v1/validate";
    }

    @Override
    public int getMethod() {
        return 2;
    }

    @Override
    public final Encoding encoding() {
        return new PoolCounter(0);
    }
}
