/*
 * Middleware with two modes chosen by constructor. The card-changer mode keeps the selected saved
 * card in step with loaded card lists and with user picks. The repository mode validates a payment
 * request asynchronously and turns the outcome into further actions. In card mode, loaded lists
 * are rewritten into a SetCardsIndexAction carrying the restored index, and selections are
 * persisted before passing on. In repository mode a PayRequestAction is consumed, and a
 * ResultCallback of kind 0 later reports back through follow-up actions or handleError on the
 * dispatcher.
 */
package app.payment2;

import api.CardBinding;
import app.checkout.state.CheckoutStateStore;
import app.checkout.state.UserCardsState;
import app.core.MultiTypeHandler;
import errors.AuthException;
import errors.ValidationException;
import requests.TraceScope;
import app.payment.ResponseMapper;
import app.payment.ValidateRequest;
import app.sheet.PaymentSheet;
import app.store.ActionHandler;
import app.store.Middleware;
import app.store.MiddlewareChain;
import actions.Action;
import actions.AuthorizeAction;
import actions.SelectCardAction;
import actions.SetCardsIndexAction;
import actions.CardsLoadedAction;
import actions.ErrorAction;
import actions.LogoutAction;
import actions.PayRequestAction;
import actions.ResetAction;
import app.task.dispatch.PayApiClient;
import app.task.dispatch.ResponseHandler;
import app.util.CacheExtension;
import async.promise.PromiseChain;
import async.promise.PromiseFactory;
import feature.cards.ProviderHolder;
import java.util.Iterator;
import java.util.List;
import payment.PersonName;
import payment.GenericError;
import payment.PaymentRequest;
import payment.SavedCard;
import payment.ValidationCode;
import payment.ValidationResult;
import payment.ValidationResultWrapper;
import tracing.Trace;

public final class PaymentEffectHandler implements Middleware {
    /**
     * 0 means dependency is a MultiTypeHandler card changer and 1 means it is a ProviderHolder
     * repository; intercept casts dependency by this value, so the two must stay paired.
     */
    public final int type;
    public final Object dependency;

    public PaymentEffectHandler(ProviderHolder paymentRepository) {
        this.type = 1;
        CacheExtension.checkParam(paymentRepository, "paymentRepository");
        this.dependency = paymentRepository;
    }

    public PaymentEffectHandler(MultiTypeHandler currentCardChanger) {
        this.type = 0;
        CacheExtension.checkParam(currentCardChanger, "currentCardChanger");
        this.dependency = currentCardChanger;
    }

    @Override
    public Action intercept(CheckoutStateStore state, Action action, MiddlewareChain chain, ActionHandler dispatcher) {
        CacheExtension.checkParam(state, "state");
        switch (this.type) {
            case 0: {
                // Picks the card whose id matches the saved selection, falling back to index 0.
                // For example, with ids [a, b, c] and saved "b" the index is 1; with saved "x" or
                // none it is 0. An empty list also gives 0, so SetCardsIndexAction can carry index
                // 0 with no cards.
                if (action instanceof CardsLoadedAction) {
                    List<SavedCard> cards = ((CardsLoadedAction) action).cards;
                    // The changer names the preferred id for this list; a null id skips the search
                    // and falls through to index 0.
                    String selectedId = ((MultiTypeHandler) this.dependency).selectCardId(cards);
                    Integer selectedIndexOrNull = null;
                    if (selectedId != null && !cards.isEmpty()) {
                        int selectedIndex = -1;
                        int index = 0;
                        for (Iterator<SavedCard> iterator = cards.iterator(); iterator.hasNext(); ++index) {
                            String id = (iterator.next()).id;
                            if (CacheExtension.areEqual(id, selectedId)) {
                                selectedIndex = index;
                                break;
                            }
                        }
                        // -1 marks no match and becomes null, so an unknown id ends up the same as
                        // a null id.
                        selectedIndexOrNull = selectedIndex == -1 ? null : selectedIndex;
                    }
                    int selectedIndex = (selectedIndexOrNull == null) ? 0 : selectedIndexOrNull;
                    // The original CardsLoadedAction is replaced downstream by the indexed action,
                    // so later middleware only sees SetCardsIndexAction.
                    return chain.proceed(state, new SetCardsIndexAction(cards, selectedIndex));
                } else if (action instanceof SelectCardAction) {
                    SavedCard selected = null;
                    // Current cards come from the store's state, not the action; with no state yet
                    // or no matching id, selected stays null and null is saved.
                    UserCardsState userCardsState = (UserCardsState) state.userCardsState.getValue();
                    Iterable cards = userCardsState == null ? null : userCardsState.cards;
                    if (cards != null) {
                        for (Object element : cards) {
                            SavedCard card = (SavedCard) element;
                            String id = (card).id;
                            String cardId = ((SelectCardAction) action).cardId;
                            if (CacheExtension.areEqual(id, cardId)) {
                                selected = (SavedCard) element;
                                break;
                            }
                        }
                    }
                    ((MultiTypeHandler) this.dependency).saveSelection(selected);
                }
                return chain.proceed(state, action);
            }
            default: {
                if (action instanceof PayRequestAction) {
                    ProviderHolder repository = (ProviderHolder) this.dependency;
                    PaymentRequest request = ((PayRequestAction) action).request;
                    // Kind 0 makes ResultCallback treat its arguments as this handler, the
                    // dispatcher and the PayRequestAction.
                    ResultCallback callback = new ResultCallback(this, dispatcher, action, 0);

                    // A null request fails here, under the name orderDetails, before any client is
                    // fetched.
                    CacheExtension.checkParam(request, "orderDetails");
                    // The client is fetched from the repository's provider on each request rather
                    // than held by this handler.
                    PayApiClient client = (PayApiClient) repository.provider.invoke();
                    PaymentSheet draft = new PaymentSheet(request.order, request.currency,
                            request.country, request.items);
                    CardBinding binding = client.api;
                    PersonName context = client.merchantDetails;
                    ValidateRequest validateRequest = new ValidateRequest(context, draft);
                    // Validation runs in a trace scope named validate, which is attached to the
                    // resulting promise chain.
                    Trace tracker = TraceScope.begin("validate");
                    PromiseChain promise = ((PromiseFactory) binding.factory)
                            .createResult(validateRequest)
                            .flatMap(new ResponseMapper(binding, 4));
                    tracker.attach(promise);
                    // The same callback is handed to both the success and the failure handler.
                    promise.onSuccess(new ResponseHandler(client, callback, 8))
                            .onFailure(new ResponseHandler(client, callback, 9));
                } else {
                    return chain.proceed(state, action);
                }
            }
        }
        // Reached only for PayRequestAction: the request is consumed here and its result arrives
        // later through the callback.
        return action;
    }

    /**
     * Maps a failure to actions. An AuthException dispatches logout, authorize and reset in that
     * order, so LogoutHandler wipes stored data before routing to the authorization screen; a
     * ValidationException carries its code into an ErrorAction, and anything else becomes an
     * ErrorAction with a GenericError.
     */
    public final void handleError(Throwable error, ActionHandler dispatcher) {
        if (error instanceof AuthException) {
            dispatcher.handle(LogoutAction.INSTANCE);
            dispatcher.handle(AuthorizeAction.INSTANCE);
            dispatcher.handle(ResetAction.INSTANCE);
        } else {
            ErrorAction errorAction;
            if (error instanceof ValidationException) {
                ValidationCode code = ((ValidationException) error).code;
                ValidationResult validationResult = new ValidationResult(code);
                ValidationResultWrapper wrapper = new ValidationResultWrapper(validationResult);
                errorAction = new ErrorAction(wrapper);
            } else {
                error.getLocalizedMessage();
                GenericError paymentError = new GenericError();
                errorAction = new ErrorAction(paymentError);
            }
            dispatcher.handle(errorAction);
        }
    }
}
