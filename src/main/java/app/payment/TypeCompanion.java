/*
 * Parses a backend card object into a BackendCard and returns a Maybe holding either the card or
 * an error. parse never lets a RequestException or ClassCastException escape. Optional lists and
 * maps fall back to empty, optional strings to null and the year to 0, while id and last4 use
 * required reads. owner and kind are only stored; parse does not read them.
 */
package app.payment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cards.CardBrands;
import async.promise.ListValue;
import async.promise.MapValue;
import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.RequestException;
import async.promise.StringParam;

/**
 * The companion objects of app/payment's classes, merged into one class; kind tells whose.
 * 15, BackendCard: parses the backend's card. 19, TokenHolder: reads the answer to a bind
 * request.
 */
public final class TypeCompanion implements RequestParser {

    public final Object owner;

    public final int kind;

    public TypeCompanion(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Shorthand for a companion with no owner.
     */
    public TypeCompanion(int kind) {
        this(null, kind);
    }

    /**
     * The backend's card, held in BackendCard: "id", "allowed_auth_methods", "issuer",
     * "expiration_year", "card_network", "last4", "images" and "theme" go to id,
     * authMethods, issuer, expirationYear, brand, last4, images and theme.
     */
    public Maybe parse(MapValue json) {
        try {
            List<String> authMethods = new ArrayList<>();
            ParamValue methods = json.items.get("allowed_auth_methods");
            // A missing or non-list allowed_auth_methods leaves the list empty. An entry that is
            // not a StringParam throws ClassCastException, which the catch below turns into an
            // error.
            if (methods instanceof ListValue) {
                for (Object method : ((ListValue) methods).values) {
                    authMethods.add(((StringParam) method).value);
                }
            }
            Map<String, String> images = new LinkedHashMap<>();
            ParamValue imageValue = json.items.get("images");
            // Images work the same way: anything but an object gives an empty map, and a
            // non-string URL is a ClassCastException.
            if (imageValue instanceof MapValue) {
                for (Map.Entry<String, ParamValue> image : ((MapValue) imageValue).items.entrySet()) {
                    images.put(image.getKey(), ((StringParam) image.getValue()).value);
                }
            }
            // A null from getInteger becomes 0, so the int constructor argument never unboxes
            // null.
            Integer expirationYear = json.getInteger("expiration_year");
            String network = json.getStringOrNull("card_network");
            return new Maybe(new BackendCard(json.getString("id"), authMethods, json.getStringOrNull("issuer"),
                    expirationYear == null ? 0 : expirationYear, network == null ? null : CardBrands.fromName(network),
                    json.getString("last4"), new CardImages(images), json.getStringOrNull("theme")), null);
        } catch (RequestException | ClassCastException e) {
            // A ClassCastException is wrapped in a new RequestException built from its toString,
            // so deserializeError always gets a RequestException together with the JSON that
            // failed.
            return new Maybe(null, RequestException.helpers.deserializeError(json, e instanceof RequestException ? (RequestException) e : new RequestException(e.toString())));
        }
    }
}
