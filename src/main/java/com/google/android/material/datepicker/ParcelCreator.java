/*
 * Rebuilds model objects from a Parcel, with kind choosing the class from 8 to 27. Nested values
 * are read by a fresh ParcelCreator of the nested kind on the same parcel, which continues at the
 * current read position, so every field must be read in exactly the order it was written. An
 * optional value is preceded by an int flag, where 0 means null, and a list is preceded by its
 * element count. Any other kind throws IllegalStateException in both methods.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.task.dispatch.EmptyResult;
import app.task.dispatch.InternalError;
import app.task.dispatch.SuccessResult;
import app.task.dispatch.ValidationError;
import money.AmountType;
import payment.Amount;
import payment.CardBrand;
import payment.CardDetails;
import payment.CardId;
import payment.Country;
import payment.Currency;
import payment.Gateway;
import payment.GatewayMerchantId;
import payment.MerchantId;
import payment.Order;
import payment.OrderId;
import payment.OrderItem;
import payment.PaymentCard;
import payment.PaymentMethodParams;
import payment.PaymentRequest;
import payment.PersonName;
import payment.Price;
import payment.Token;
import payment.TokenType;
import payment.ValidationCode;
import payment.ValidationResult;

/**
 * The Parcelable.Creator of the public model and the flow's results, one kind per class; each reads what that class's
 * writeToParcel writes, in the same order.
 */
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 8:
                // EmptyResult has no state, so the one int is read only to move past it; the
                // shared EMPTY instance is always returned.
                in.readInt();
                return EmptyResult.EMPTY;
            case 9:
                return new InternalError(in.readString());
            case 10:
                // valueOf needs the exact constant name: an unknown name throws
                // IllegalArgumentException, and a null one throws NullPointerException.
                return new ValidationError(ValidationCode.valueOf(in.readString()));
            case 11: {
                // The token is read inline, as kind 27 reads it, from the same position.
                Token token = (Token) new ParcelCreator(27).createFromParcel(in);
                int type = readMethodType(in);
                String lastFourDigits = in.readString();
                // The brand's flag int comes before its name; when the flag is 0, no name follows
                // and the brand is null.
                return new SuccessResult(token, type, lastFourDigits, in.readInt() == 0 ? null : CardBrand.valueOf(in.readString()));
            }
            case 12:
                return new Amount(in.readString());
            case 13:
                // Java evaluates arguments left to right, so the reads happen in the written
                // order: a string, two optional ints, then a string.
                return new CardDetails(in.readString(), readOptionalInt(in), readOptionalInt(in), in.readString());
            case 14:
                return new CardId(in.readString());
            case 15:
                return new ValidationResult(ValidationCode.valueOf(in.readString()));
            case 16:
                return new Gateway(in.readString());
            case 17:
                return new GatewayMerchantId(in.readString());
            case 18:
                return new PersonName(in.readString(), in.readString(), in.readString());
            case 19:
                return new MerchantId(in.readString());
            case 20: {
                String idKey = in.readString();
                String orderId = in.readString();
                String description = in.readString();
                List<OrderItem> items = null;
                // A 0 flag means there is no list at all (null); otherwise a count follows, and a
                // count of 0 gives an empty list, not null.
                if (in.readInt() != 0) {
                    items = new ArrayList<>();
                    // The loop counts down from the written count, and each item is a kind-23
                    // OrderItem read in place.
                    for (int i = in.readInt(); i > 0; i--) {
                        items.add((OrderItem) new ParcelCreator(23).createFromParcel(in));
                    }
                }
                return new Order(idKey, orderId, description, items);
            }
            case 21: {
                Order order = (Order) new ParcelCreator(20).createFromParcel(in);
                List<PaymentMethodParams> items = new ArrayList<>();
                // Unlike the order's items, this list has no presence flag, so it is never null.
                for (int i = in.readInt(); i > 0; i--) {
                    items.add((PaymentMethodParams) new ParcelCreator(26).createFromParcel(in));
                }
                // Currency is read before Country, both by constant name.
                return new PaymentRequest(order, items, Currency.valueOf(in.readString()), Country.valueOf(in.readString()));
            }
            case 22:
                return new OrderId(in.readString());
            case 23: {
                String productId = in.readString();
                String description = in.readString();
                // The amount type is kept as its ordinal plus one, or 0 when the flag says it is
                // absent; a name at ordinal 2 gives 3.
                int type = in.readInt() == 0 ? 0 : AmountType.valueOf(in.readString()).ordinal() + 1;
                // The price is nested under its own flag and read as kind 24.
                Price price = in.readInt() == 0 ? null : (Price) new ParcelCreator(24).createFromParcel(in);
                return new OrderItem(productId, description, type, price);
            }
            case 24:
                // The int is read before the string, matching the constructor's argument order.
                return new Price(in.readInt(), in.readString());
            case 25: {
                Token token = (Token) new ParcelCreator(27).createFromParcel(in);
                int cardType = readMethodType(in);
                String description = in.readString();
                CardBrand brand = in.readInt() == 0 ? null : CardBrand.valueOf(in.readString());
                return new PaymentCard(token, cardType, description, brand);
            }
            case 26: {
                List<TokenType> authMethods = new ArrayList<>();
                // Two count-prefixed name lists surround the method type and merchant id; the last
                // string goes to the constructor's final argument.
                for (int i = in.readInt(); i > 0; i--) {
                    authMethods.add(TokenType.valueOf(in.readString()));
                }
                int networkType = readMethodType(in);
                String merchantId = in.readString();
                List<CardBrand> cardBrands = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--) {
                    cardBrands.add(CardBrand.valueOf(in.readString()));
                }
                return new PaymentMethodParams(authMethods, networkType, merchantId, cardBrands, in.readString());
            }
            case 27:
                return new Token(in.readString());
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Arrays are made of the exact class so that typed Parcel array reads get the right
        // component type.
        switch (kind) {
            case 8: return new EmptyResult[size];
            case 9: return new InternalError[size];
            case 10: return new ValidationError[size];
            case 11: return new SuccessResult[size];
            case 12: return new Amount[size];
            case 13: return new CardDetails[size];
            case 14: return new CardId[size];
            case 15: return new ValidationResult[size];
            case 16: return new Gateway[size];
            case 17: return new GatewayMerchantId[size];
            case 18: return new PersonName[size];
            case 19: return new MerchantId[size];
            case 20: return new Order[size];
            case 21: return new PaymentRequest[size];
            case 22: return new OrderId[size];
            case 23: return new OrderItem[size];
            case 24: return new Price[size];
            case 25: return new PaymentCard[size];
            case 26: return new PaymentMethodParams[size];
            case 27: return new Token[size];
            default: throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    private static Integer readOptionalInt(Parcel in) {
        // The flag is read first; when it is 0 the value int is never read, so a writer must leave
        // it out as well.
        return in.readInt() == 0 ? null : in.readInt();
    }

    /** The payment method type is written by name; the card ("Card", 1) is the only one. */
    private static int readMethodType(Parcel in) {
        String name = in.readString();
        // Any name but Card, including null, throws, so a new method type must also be handled
        // here.
        if (!"Card".equals(name)) {
            throw new IllegalArgumentException("Unknown payment method type " + name);
        }
        return 1;
    }
}
