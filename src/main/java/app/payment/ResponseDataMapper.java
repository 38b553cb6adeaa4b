/*
 * Turns one response item into a typed result. invoke casts the item to ParamValue, requires its
 * data object and builds a result for kind 0 (CardStatus), 1 (CardResult), 2 (ResultWithItems of
 * cards) or any other kind (UserProfileResult). The response given at construction supplies only
 * status and code. Optional fields are read with getStringOrNull or a null check; all other fields
 * use the required getters.
 */
package app.payment;

import app.cards.CardBrands;
import app.enums.EnumChecks;
import kotlin.jvm.internal.Lambda;
import app.util.Checks;
import async.promise.MapValue;
import async.promise.JsonItemKind;
import async.promise.ListValue;
import async.promise.ParamValue;
import async.promise.RequestException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Maps the "data" object of a response item to a result, chosen by {@code kind}.
 */
public final class ResponseDataMapper extends Lambda implements Function1 {
  /**
   * Any value but 0, 1 or 2 falls through to the profile branch.
   */
  public final int kind;
  public final ApiResult response;

  @Override
  public final Object invoke(Object value) {
    // Every kind reads the item's "data" object and copies status and code from the wrapped
    // response.
    switch (this.kind) {
      case 0:
        ParamValue item = (ParamValue) value;
        Checks.checkNotNullParameter(item, "item");
        MapValue data = item.requireObject().get("data").requireObject();
        String paymentToken = data.getString("payment_token");
        // payment_method_info is read with requireObject like data, so this kind needs both
        // objects.
        MapValue paymentInfo = data.get("payment_method_info").requireObject();
        String type = paymentInfo.getString("type");
        Locale locale = Locale.getDefault();
        Checks.checkNotNullExpressionValue(locale, "getDefault()");
        // Upper-casing makes the match case-insensitive, so "card" or "Card" also yields 1.
        type = type.toUpperCase(locale);
        Checks.checkNotNullExpressionValue(type, "this as java.lang.String).toUpperCase(locale)");
        // 1 stands for a card payment method, 0 for none
        int paymentMethodType = Checks.isEqual(type, "CARD") ? 1 : 0;
        EnumChecks.checkNotNull(paymentMethodType);
        // Missing last4 or network leaves null; a network name is only resolved when present.
        String cardLast4 = paymentInfo.getStringOrNull("card_last4");
        String cardNetworkName = paymentInfo.getStringOrNull("card_network");
        CardBrand cardNetwork = cardNetworkName != null ? CardBrands.fromName(cardNetworkName) : null;
        return new CardStatus(this.response.status, this.response.code, paymentToken, paymentMethodType, cardLast4, cardNetwork);
      case 1:
        item = (ParamValue) value;
        Checks.checkNotNullParameter(item, "item");
        data = item.requireObject().get("data").requireObject();
        // The card is read by BackendCard's companion, which collects auth methods and images and
        // defaults expirationYear to 0.
        return new CardResult(this.response.status, this.response.code, (BackendCard) BackendCard.FACTORY.parse(data).orThrow());
      case 2:
        item = (ParamValue) value;
        Checks.checkNotNullParameter(item, "item");
        data = item.requireObject().get("data").requireObject();
        TypeCompanion factory = ResultWithItems.DEFAULT;
        List cards = null;
        // "cards" must be present and a list; a missing key or any other value type throws the
        // wrongType error.
        ParamValue cardsValue = (ParamValue) data.items.get("cards");
        // type 7 marks a list value
        if (cardsValue != null && cardsValue.kind == 7) {
          cards = ((ListValue) cardsValue).values;
        }
        // The wrongType error is built on every call but thrown only when cards is null.
        RequestException error = RequestException.helpers.mapQueryError(data, "cards", JsonItemKind.JSON_ARR);
        if (cards == null) {
          throw error;
        }
        // TO_CARD_OR_NULL maps each raw entry, and its non-null results are kept in list order.
        androidx.lifecycle.ApiFunctions cardMapper = androidx.lifecycle.ApiFunctions.TO_CARD_OR_NULL;
        ArrayList parsedCards = new ArrayList<>();
        Iterator iterator = cards.iterator();
        while (iterator.hasNext()) {
          // Entries the mapper turns into null are dropped, so the result may be shorter than the
          // input list.
          Object card = cardMapper.invoke(iterator.next());
          if (card != null) {
            parsedCards.add(card);
          }
        }
        // An empty cards list gives an empty result, not an error.
        return new ResultWithItems(this.response.status, this.response.code, parsedCards);
      default:
        item = (ParamValue) value;
        Checks.checkNotNullParameter(item, "item");
        data = item.requireObject().get("data").requireObject();
        // name and uid use required reads; only the avatar and its two URLs are optional.
        String name = data.getString("name");
        String uid = data.getString("uid");
        // The avatar is optional; without it both image URLs are null.
        ParamValue avatarValue = (ParamValue) data.items.get("avatar");
        // A non-null avatar value is narrowed with asObject; a null result leaves both URLs null,
        // just like a missing avatar.
        MapValue avatar = avatarValue != null ? avatarValue.asObject() : null;
        return new UserProfileResult(this.response.status, this.response.code, name, uid, avatar != null ? avatar.getStringOrNull("hidpiUrl") : null, avatar != null ? avatar.getStringOrNull("lodpiUrl") : null);
    }
  }

  /**
   * super(1) gives the lambda an arity of one, matching Function1.
   */
  public ResponseDataMapper(ApiResult response, int kind) {
    super(1);
    this.kind = kind;
    this.response = response;
  }
}
