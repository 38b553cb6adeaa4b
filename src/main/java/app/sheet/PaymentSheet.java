/*
 * Builds the JSON sheet that CheckoutRequest sends. create writes merchant, currency and country,
 * then an order object with its lines, then one CARD payment method per entry of items. Both lists
 * are cast per element, so a wrong element type throws ClassCastException.
 */
package app.sheet;

import java.util.ArrayList;
import java.util.List;

import async.promise.ListValue;
import async.promise.MapValue;
import async.promise.ParamValue;
import async.promise.StringParam;
import payment.CardBrand;
import payment.Country;
import payment.Currency;
import payment.Order;
import payment.OrderItem;
import payment.PaymentMethodParams;
import payment.PersonName;
import payment.TokenType;
import sheet.SheetFactory;

/**
 * What the host asks to pay: the order, its currency and country, and the payment methods it
 * accepts; sent to the backend as JSON.
 */
public final class PaymentSheet implements SheetFactory {

    public final Order order;

    public final Currency currency;

    public final Country country;

    /**
     * Holds payment method params, not order lines; null gives an empty payment_methods list.
     */
    public final List items;

    public PaymentSheet(Order order, Currency currency, Country country, List items) {
        this.order = order;
        this.currency = currency;
        this.country = country;
        this.items = items;
    }

    public PaymentSheet copy() {
        // The copy is shallow: a new list of the same PaymentMethodParams, with order, currency
        // and country shared. A null list stays null.
        return new PaymentSheet(order, currency, country, items == null ? null : new ArrayList(items));
    }

    @Override
    public ParamValue create(PersonName merchant) {
        MapValue sheet = new MapValue();
        // merchant_id comes from the merchant's first value, while CheckoutRequest puts its last
        // value in merchant_origin.
        sheet.putString("merchant_id", merchant.first);
        sheet.putString("currency", currency.name());
        sheet.putString("country", country.toString());
        MapValue orderJson = new MapValue();
        orderJson.putString("id", order.idKey);
        // The order's amount comes from orderId and an item's amount from its description, so
        // those fields must hold the amounts.
        orderJson.putString("amount", order.orderId);
        orderJson.putString("label", order.description);
        List<ParamValue> orderItems = new ArrayList<>();
        // A null order.items gives an empty items array rather than no key.
        if (order.items != null) {
            for (Object value : order.items) {
                OrderItem item = (OrderItem) value;
                MapValue itemJson = new MapValue();
                itemJson.putString("label", item.productId);
                itemJson.putString("amount", item.description);
                // An item without a price gets no quantity key, rather than a zero.
                if (item.price != null) {
                    itemJson.putInt("quantity", item.price.amount);
                }
                orderItems.add(itemJson);
            }
        }
        orderJson.putValue("items", new ListValue(orderItems));
        sheet.putObject("order", orderJson);
        List<ParamValue> methods = new ArrayList<>();
        if (items != null) {
            for (Object value : items) {
                PaymentMethodParams params = (PaymentMethodParams) value;
                MapValue method = new MapValue();
                // Every method is sent as type CARD, the value that ResponseDataMapper maps back
                // to 1.
                method.putString("type", "CARD");
                method.putString("gateway", params.merchantId);
                method.putString("gateway_merchant_id", params.gatewayMerchantId);
                List<ParamValue> networks = new ArrayList<>();
                // cardBrands and authMethods are iterated without a null check, so each params
                // must have both lists.
                for (Object brand : params.cardBrands) {
                    networks.add(new StringParam(((CardBrand) brand).name()));
                }
                method.putValue("allowed_card_networks", new ListValue(networks));
                List<ParamValue> authMethods = new ArrayList<>();
                for (Object authMethod : params.authMethods) {
                    authMethods.add(new StringParam(((TokenType) authMethod).name()));
                }
                method.putValue("allowed_auth_methods", new ListValue(authMethods));
                methods.add(method);
            }
        }
        sheet.putValue("payment_methods", new ListValue(methods));
        return sheet;
    }
}
