/*
 * Routes a one-argument function call to one of several card-form handlers, chosen by an integer
 * id fixed at construction. The constructor tells the reference base which class, method name and
 * signature the id stands for. invoke then casts the argument and runs the matching branch, either
 * inline or through reportValidationError, handleStringInput, handleError or fromJsonItem, and
 * each helper switches on the same id again. Callers must pair each id with a receiver of the
 * matching class, because every branch casts this.receiver without checking it.
 */
package app.cardform;

import kotlinsupport.CommonUtils;

import app.util.Checks;

import androidx.lifecycle.ApiFunctions;

import actions.SelectCardAction;

import payment.CardDetails;
import payment.SavedCard;

import app.functions.FunctionReferenceBase;

import app.viewmodels.CardBindingViewModel;
import app.viewmodels.CardsListViewModel;
import app.viewmodels.CardBindingStep;
import app.viewmodels.PaymentViewModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import async.promise.Maybe;
import async.promise.ParamValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.payment.ApiError;
import app.payment.CardBrand;
import app.payment.LayoutSpec;
import app.payment.RequestParser;
import app.payment.ResponseParser;

import enums.EnumOrdinals;

import ixvolor.MetricaPaymentReporter;
import ixvolor.EventReporter;

import t6.SingletonMaps;

import wf.KeyValuePair;

import app.ui.util.MiscUtils;

import xf.ListUtils;
import xf.MapUtils;

import app.checkout.state.UserCardsState;

public final class PaymentFunctionAdapter extends FunctionReferenceBase implements Function1 {
    /**
     * Selects both the described target and the branch taken in invoke and in the helpers; it
     * never changes after construction.
     */
    public final int functionId;

    /**
     * Id mapping: 0 formatTextFieldContents on CardNumberInputController; on CardBindingViewModel
     * 1–3 signalValidationError, 4–5 onCardNumberInputDone, 6 updateExpirationDate, 7 updateCvn, 8
     * doneBinding; 9 selectItem on CardsListViewModel; 10 processErrorResponse on
     * PaymentViewModel; 11 and 12 fromJsonItem on RequestParser and ResponseParser.
     */
    public PaymentFunctionAdapter(Object obj, int i) {
        // The three nested conditionals use the same id ranges. Any id outside 1 to 12 falls
        // through to CardNumberInputController's formatter description, which is also what id 0
        // gets.
        super(1, obj, i >= 1 && i <= 8 ? CardBindingViewModel.class : i == 9 ? CardsListViewModel.class : i == 10 ? PaymentViewModel.class : i == 11 ? RequestParser.class : i == 12 ? ResponseParser.class : CardNumberInputController.class, i >= 1 && i <= 3 ? "signalValidationError" : i == 4 || i == 5 ? "onCardNumberInputDone" : i == 6 ? "updateExpirationDate" : i == 7 ? "updateCvn" : i == 8 ? "doneBinding" : i == 9 ? "selectItem" : i == 10 ? "processErrorResponse" : (i == 11 || i == 12) ? "fromJsonItem" : "formatTextFieldContents", i >= 1 && i <= 3 ? "signalValidationError(Ljava/lang/Integer;)V" : i == 4 || i == 5 ? "onCardNumberInputDone(Ljava/lang/String;)V" : i == 6 ? "updateExpirationDate(Lcom/yandex/pay/core/ui/views/presenters/ExpirationDateInputController$Date;)V" : i == 7 ? "updateCvn(Ljava/lang/String;)V" : i == 8 ? "doneBinding(Ljava/lang/Throwable;)V" : i == 9 ? "selectItem(I)V" : i == 10 ? "processErrorResponse(Ljava/lang/Throwable;)V" : (i == 11 || i == 12) ? "fromJsonItem(Lcom/yandex/xplat/common/JSONItem;)Lcom/yandex/xplat/common/Result;" : "formatTextFieldContents(Ljava/lang/String;)Ljava/lang/String;");
        this.functionId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 11 and 12 go to fromJsonItem and return its Maybe. Id 0 returns a string or null.
        // Every other id returns Unit.INSTANCE.
        switch (this.functionId) {
            case 0: {
                String text = (String) obj;
                Checks.checkNotNullParameter(text, "p0");
                CardNumberInputController cardNumberInputController = (CardNumberInputController) this.receiver;
                // If the incoming text equals the last formatted number, null is returned. That
                // text is the controller's own output coming back, so no reformatting is needed.
                if (!Checks.areEqual(text, cardNumberInputController.formattedNumber)) {
                    // Digit extraction and formatting happen only when EnumOrdinals.ordinal of the
                    // controller's state is not 1; otherwise the stored formatted number is
                    // returned unchanged.
                    if (EnumOrdinals.ordinal(cardNumberInputController.state) != 1) {
                        StringBuilder builder = new StringBuilder();
                        int length = text.length();
                        // Every non-digit, including the grouping spaces, is dropped. For example,
                        // "4111 1" becomes "41111".
                        for (int i = 0; i < length; i++) {
                            char charAt = text.charAt(i);
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String digits = builder.toString();
                        // The brand is detected from the bare digits and not from the displayed
                        // text.
                        LayoutSpec layoutSpec = LayoutSpec.DEFAULT.forNumber(digits);
                        CardBrand currentBrand = null;
                        LayoutSpec cardInfo = cardNumberInputController.cardInfo;
                        if (cardInfo != null) {
                            currentBrand = cardInfo.brand;
                        }
                        // setCardType is called only when the detected brand differs from the
                        // current one, so the icon is not reset on every keystroke. It needs the
                        // controller's view to be bound.
                        if (currentBrand != layoutSpec.brand) {
                            cardNumberInputController.setCardType(layoutSpec);
                        }
                        String formatted = cardNumberInputController.formatter.format(digits);
                        if (formatted != null) {
                            // The new formatting is stored before it is returned, so the next call
                            // with this same text takes the null path above.
                            cardNumberInputController.formattedNumber = formatted;
                            return formatted;
                        }
                    }
                    // Reached when the state check skips formatting or when the formatter returns
                    // null; the last good formatted text is returned in place of the input.
                    return cardNumberInputController.formattedNumber;
                }
                return null;
            }
            case 1:
                // Ids 1, 2 and 3 all go to the same reporting path.
                reportValidationError((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                reportValidationError((Integer) obj);
                return Unit.INSTANCE;
            case 3:
                reportValidationError((Integer) obj);
                return Unit.INSTANCE;
            case 4:
                // Ids 4 and 5 both update the card number through handleStringInput.
                handleStringInput((String) obj);
                return Unit.INSTANCE;
            case 5:
                handleStringInput((String) obj);
                return Unit.INSTANCE;
            case 6: {
                ExpirationDate date = (ExpirationDate) obj;
                Checks.checkNotNullParameter(date, "p0");
                CardBindingViewModel cardBindingViewModel = (CardBindingViewModel) this.receiver;
                // CardDetails.copy builds a new CardDetails with the date's month and year, and it
                // replaces cardInfo; the object is not mutated in place.
                cardBindingViewModel.cardInfo = CardDetails.copy(cardBindingViewModel.cardInfo, null, date.month, date.year, null, 9);
                return Unit.INSTANCE;
            }
            case 7:
                handleStringInput((String) obj);
                return Unit.INSTANCE;
            case 8:
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            case 9: {
                // The argument is the tapped row's index into the current cards list. checkValue
                // requires that list to be non-null, and an out-of-range index makes get throw.
                int intValue = ((Number) obj).intValue();
                CardsListViewModel checkmarkViewModel = (CardsListViewModel) this.receiver;
                List<SavedCard> list = checkmarkViewModel.currentItem().cards;
                Checks.checkValue(list, "cards");
                SavedCard savedCard = list.get(intValue);
                UserCardsState currentItem = checkmarkViewModel.currentItem();
                List<SavedCard> list2 = currentItem.cards;
                // new_card stays true when there is no list or when ListUtils.getOrNull finds no
                // card at selectedIndex. Otherwise it is true only when the ids differ. For
                // example, if card "a" is selected, tapping card "b" reports "true" and tapping
                // "a" again reports "false".
                boolean newCard = true;
                if (list2 != null) {
                    SavedCard selectedCard = (SavedCard) ListUtils.getOrNull(list2, currentItem.selectedIndex);
                    if (selectedCard != null) {
                        String selectedId = selectedCard.id;
                        String pickedId = savedCard.id;
                        newCard = !Checks.areEqual(selectedId, pickedId);
                    }
                }
                EventReporter paymentReporter = checkmarkViewModel.reporter;
                Map newCardParams = CommonUtils.mapOf("new_card", String.valueOf(newCard));
                // The cast means any EventReporter other than MetricaPaymentReporter fails here.
                MetricaPaymentReporter metricaReporter = (MetricaPaymentReporter) paymentReporter;
                // The event parameters are built by chaining plus calls in this order: session id,
                // merchant params, default params, new_card, and a fixed description.
                Map params = MapUtils.plus(MapUtils.plus(MapUtils.plus(MapUtils.plus(CommonUtils.mapOf("session_id", metricaReporter.sessionHolder.sessionId), metricaReporter.merchantParams), metricaReporter.defaultParams), newCardParams), SingletonMaps.of(new KeyValuePair("description", "Выбрана новая платежная карта")));
                metricaReporter.reporter.reportEvent("card_selected", params);
                // The event is reported before the store is told about the chosen card id, and the
                // screen is closed last, after the dispatch.
                checkmarkViewModel.coordinator.store.dispatch(new SelectCardAction(savedCard.id));
                checkmarkViewModel.coordinator.close();
                return Unit.INSTANCE;
            }
            case 10:
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            case 11:
                // Ids 11 and 12 share fromJsonItem, which picks the parser by id.
                return fromJsonItem((ParamValue) obj);
            default:
                return fromJsonItem((ParamValue) obj);
        }
    }

    /**
     * Forwards the error id, which may be null, to CardBindingViewModel.publishErrorId. Ids 1, 2
     * and 3 take identical paths here.
     */
    public final void reportValidationError(Integer num) {
        switch (this.functionId) {
            case 1:
                CardBindingViewModel.publishErrorId((CardBindingViewModel) this.receiver, num);
                return;
            case 2:
                CardBindingViewModel.publishErrorId((CardBindingViewModel) this.receiver, num);
                return;
            default:
                CardBindingViewModel.publishErrorId((CardBindingViewModel) this.receiver, num);
                return;
        }
    }

    /**
     * Ids 4 and 5 pass the text to updateCardNumber. Id 7 reaches the default branch, which stores
     * the text in a new CardDetails built by copy. The text must be non-null in every branch.
     */
    public final void handleStringInput(String text) {
        switch (this.functionId) {
            case 4:
                Checks.checkNotNullParameter(text, "p0");
                CardBindingViewModel.updateCardNumber((CardBindingViewModel) this.receiver, text);
                return;
            case 5:
                Checks.checkNotNullParameter(text, "p0");
                CardBindingViewModel.updateCardNumber((CardBindingViewModel) this.receiver, text);
                return;
            default:
                Checks.checkNotNullParameter(text, "p0");
                CardBindingViewModel cardBindingViewModel = (CardBindingViewModel) this.receiver;
                cardBindingViewModel.cardInfo = CardDetails.copy(cardBindingViewModel.cardInfo, null, null, null, text, 7);
                return;
        }
    }

    /**
     * Id 8 handles the end of card binding, where a null error means success. Id 10 reaches the
     * default branch, which passes a required non-null error to PaymentViewModel together with its
     * parent.
     */
    public final void handleError(Throwable error) {
        switch (this.functionId) {
            case 8: {
                CardBindingViewModel cardBindingViewModel = (CardBindingViewModel) this.receiver;
                Objects.requireNonNull(cardBindingViewModel);
                if (error == null) {
                    // A null error means binding succeeded. The step moves to DONE and returns
                    // early, skipping the CARD_DETAILS reset below.
                    cardBindingViewModel.screenStep.setValue(CardBindingStep.DONE);
                    return;
                }
                // API errors of the mobile or the binding backend (trigger ordinal 1 or 2) go to the
                // view model's handler; other triggers show the generic validation message.
                if (error instanceof ApiError) {
                    ApiError apiError = (ApiError) error;
                    int b = EnumOrdinals.ordinal(apiError.trigger);
                    if (b != 1) {
                        if (b != 2) {
                            cardBindingViewModel.showErrorMessage(ru.cloudpayments.sdk.R.string.yandexpay_unknown_validation_problem);
                        } else {
                            cardBindingViewModel.handleError(apiError);
                        }
                    } else {
                        cardBindingViewModel.handleError(apiError);
                    }
                } else {
                    // Errors that are not ApiError are handled together with the parent view
                    // model.
                    cardBindingViewModel.handleError(error, cardBindingViewModel.parentViewModel);
                }
                // Every failure, whatever its kind, sends the screen back to the card-details
                // step.
                cardBindingViewModel.screenStep.setValue(CardBindingStep.CARD_DETAILS);
                return;
            }
            default: {
                Checks.checkNotNullParameter(error, "p0");
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.receiver;
                paymentViewModel.handleError(error, paymentViewModel.parent);
                return;
            }
        }
    }

    /**
     * Deserializes the given value with a converter chosen by id: 11 uses TO_BINDING_TOKEN and 12
     * uses TO_BINDING_STATUS.
     */
    public final Maybe fromJsonItem(ParamValue paramValue) {
        switch (this.functionId) {
            case 11:
                Checks.requireNonNullParam(paramValue, "p0");
                // The receiver is only cast and null-checked; it takes no part in the
                // deserialization.
                Objects.requireNonNull((RequestParser) this.receiver);
                return MiscUtils.deserializeItem(paramValue, ApiFunctions.TO_BINDING_TOKEN);
            default:
                Checks.requireNonNullParam(paramValue, "p0");
                Objects.requireNonNull((ResponseParser) this.receiver);
                return MiscUtils.deserializeItem(paramValue, ApiFunctions.TO_BINDING_STATUS);
        }
    }
}
