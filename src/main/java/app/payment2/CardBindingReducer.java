/*
 * Acts as a store middleware that turns card-binding actions into navigation, cancellation, metric
 * events and card loading. A bind-card click reports a merged event and forwards to the fallback
 * screen; an `OpenUriAction` reports the 3-DS event and forwards to a URI screen.
 * `StartCardsLoadingAction` asks the card loader to load, passing a `CardBindingLambda` in case 0
 * so that results come back to the store through `handler`. Metric actions, loading actions and
 * unknown actions continue through `chain.proceed`.
 */
package app.payment2;

import actions.Action;
import actions.BackAction;
import actions.BindCardClickedAction;
import actions.CardBoundAction;
import actions.FetchCardAction;
import actions.FetchCardFinishedAction;
import actions.StartCardsLoadingAction;
import actions.OpenUriAction;

import app.actions.CancelBindingAction;

import app.task.dispatch.PayComponents;

import base.ValuePair;

import feature.cards.UserCardsLoader;

import app.checkout.state.CheckoutStateStore;

import collectionext.MapExt;

import collections.CollectionUtils;

import helpers.Builders;

import java.util.Map;

import ixvolor.CardBinding3dsRequiredEvent;
import ixvolor.CardBindingCancelledEvent;
import ixvolor.CardBindingSuccessEvent;
import ixvolor.FetchCardEvent;
import ixvolor.FetchCardFinishedEvent;
import ixvolor.MetricaPaymentReporter;
import ixvolor.EventReporter;
import ixvolor.ReportEvent;

import app.navigation.Back;
import app.navigation.FallbackProvider;
import app.navigation.Router;
import app.navigation.Screen;
import app.navigation.UriScreen;

import app.store.ActionHandler;
import app.store.Middleware;
import app.store.MiddlewareChain;

import wrap.Wrappers;

/**
 * Handles card binding actions. Navigation actions (bind card click, URI open, back) and the
 * binding's cancel are consumed here and never reach later middleware. Metric and loading actions are passed on through the
 * chain.
 */
public final class CardBindingReducer implements Middleware {
    /**
     * Every use casts this to `MetricaPaymentReporter`, so an instance of any other
     * `EventReporter` type fails with `ClassCastException`.
     */
    public final EventReporter metrica;
    public final Router router;
    public final UserCardsLoader userCardsRepository;

    @Override
    public final Action intercept(CheckoutStateStore state, Action action, MiddlewareChain chain, ActionHandler handler) {
        Router target;
        Screen screen;
        if (action instanceof BindCardClickedAction) {
            EventReporter metrics = this.metrica;
            // The flag is sent as text, for example `"true"`.
            Map fromCardsList = Builders.mapOf("from_cards_list", String.valueOf(((BindCardClickedAction) action).fromCardsList));
            MetricaPaymentReporter reporter = (MetricaPaymentReporter) metrics;
            // The event parameters are merged in this order: the session id, the merchant
            // parameters, the default parameters, the `from_cards_list` flag, then a fixed
            // description.
            Map params = MapExt.plus(MapExt.plus(MapExt.plus(MapExt.plus(Builders.mapOf("session_id", reporter.sessionHolder.sessionId), reporter.merchantParams), reporter.defaultParams), fromCardsList),
                    Wrappers.singletonMap(new ValuePair("description",
                    "\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c \u043d\u0430\u0436\u0430\u043b '\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043a\u0430\u0440\u0442\u0443'")));
            reporter.reporter.reportEvent("card_binding_started", params);
            target = router;
            screen = FallbackProvider.INSTANCE;
        } else {
            if (!(action instanceof OpenUriAction)) {
                if (action instanceof BackAction) {
                    BackAction backAction = (BackAction) action;
                    // When `handleNavigation` is false nothing is navigated, but the action is
                    // still returned rather than passed on. `closeFlow` leaves the whole flow
                    // through `backTo`; otherwise a single `Back` command is run.
                    if (backAction.handleNavigation) {
                        if (backAction.closeFlow) {
                            router.backTo();
                            return action;
                        }
                        Router backRouter = router;
                        backRouter.executeCommands(CollectionUtils.listOf(Back.INSTANCE));
                    }
                    return action;
                }
                if (action instanceof CancelBindingAction) {
                    // The binding stops at its next poll; its bank page, if shown, closes, and that
                    // cancel is reported here.
                    PayComponents.instance.getComponentsHolder().getBindingService().bindingApi.cancel();
                    if (state.cardBindingState.getValue().threeDsUri != null) {
                        ((MetricaPaymentReporter) this.metrica).sendEvent(CardBindingCancelledEvent.INSTANCE);
                        router.back();
                    }
                    return action;
                }
                EventReporter metrics;
                ReportEvent event;
                if (action instanceof CardBoundAction) {
                    metrics = this.metrica;
                    event = CardBindingSuccessEvent.INSTANCE;
                    ((MetricaPaymentReporter) metrics).sendEvent(event);
                } else if (action instanceof FetchCardAction) {
                    metrics = this.metrica;
                    event = FetchCardEvent.INSTANCE;
                    ((MetricaPaymentReporter) metrics).sendEvent(event);
                } else if (!(action instanceof FetchCardFinishedAction)) {
                    if (action instanceof StartCardsLoadingAction) {
                        // The lambda carries this action's handler, so loaded cards or load errors
                        // are dispatched back as store actions.
                        userCardsRepository.loadUserCards(new CardBindingLambda(handler, this, 0));
                    }
                } else {
                    metrics = this.metrica;
                    event = FetchCardFinishedEvent.INSTANCE;
                    ((MetricaPaymentReporter) metrics).sendEvent(event);
                }
                // Only this branch passes the action on. It covers the three metric actions,
                // `StartCardsLoadingAction` and any action not named above.
                action = chain.proceed(state, action);
                return action;
            }
            EventReporter metrics = this.metrica;
            // `OpenUriAction` reports that 3-DS is required before the URI screen opens.
            CardBinding3dsRequiredEvent event = CardBinding3dsRequiredEvent.INSTANCE;
            ((MetricaPaymentReporter) metrics).sendEvent(event);
            target = router;
            screen = new UriScreen(((OpenUriAction) action).uri);
        }
        // Both the bind-card click and the URI open end with this single forward, and the action
        // is returned without going through the chain.
        target.forward(screen);
        return action;
    }

    public CardBindingReducer(EventReporter metrica, Router router, UserCardsLoader userCardsRepository) {
        this.metrica = metrica;
        this.router = router;
        this.userCardsRepository = userCardsRepository;
    }
}
