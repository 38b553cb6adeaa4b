/*
 * Describes the checkout call for the request executor: method code 2, a fixed path, and a JSON
 * body built on demand from the card id, the merchant and the sheet.
 */
package app.requests;

import async.promise.Encoding;
import async.promise.ExecutionPolicyBase;
import async.promise.MapValue;
import async.promise.PoolCounter;
import payment.PersonName;
import sheet.SheetFactory;

/**
 * Pays for the sheet with a saved card: POST api/mobile/v1/checkout, JSON
 * {"card_id", "merchant_origin", "sheet"}.
 */
public final class CheckoutRequest extends ExecutionPolicyBase {

    public final String cardId;

    public final PersonName merchant;

    public final SheetFactory sheet;

    public CheckoutRequest(String cardId, PersonName merchant, SheetFactory sheet) {
        this.cardId = cardId;
        this.merchant = merchant;
        this.sheet = sheet;
    }

    @Override
    public int getMethod() {
        return 2;
    }

    @Override
    public String getTargetPath() {
        return "api/mobile/v1/checkout";
    }

    @Override
    public MapValue getHeadersExtra() {
        // Builds a fresh body on each call. The sheet is rebuilt by sheet.create with the same
        // merchant whose last value becomes merchant_origin.
        MapValue body = new MapValue();
        body.putString("card_id", cardId);
        body.putString("merchant_origin", merchant.last);
        body.putValue("sheet", sheet.create(merchant));
        return body;
    }

    @Override
    public Encoding encoding() {
        return new PoolCounter(0);
    }
}
