/*
 * Turns a login result into store actions and a metric. handleResult is the entry point: when
 * asked, it reports through reportLogin first, then dispatches either the token and RootAction or
 * CancelAction. stateLiveData is the store's authorization state mapped by StateMapper(0) and
 * filtered so that only changes come through.
 */
package app.viewmodels;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.TransformationsKt;
import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import actions.CancelAction;
import actions.RootAction;
import actions.SetTokenAction;
import backend.Backend;
import common.RequestTracker;
import handling.HandledResult;
import app.mappers.StateMapper;
import ixvolor.AuthorizationCancelledEvent;
import ixvolor.AuthorizationGrantedEvent;
import ixvolor.MetricaPaymentReporter;
import ixvolor.EventReporter;
import ixvolor.ReportEvent;
import app.navigation.Router;
import payment.OAuthToken;
import kotlin.Result.Failure;
import result.Outcome;
import app.storage.Storage;
import app.store.StoreViewModel;
import util.Checks;

/**
 * Turns login results into store actions and login metrics, and exposes store state as live data.
 */
public final class AuthorizationViewModel extends BaseViewModel {

    public final Router router;
    public final StoreViewModel store;
    public final RequestTracker requestTracker;
    public final EventReporter metrica;
    public final Backend analytics;
    public final Storage oAuthTokenStorage;

    /**
     * distinctUntilChanged drops any emission equal to the last one, so observers see only changes
     * in the mapped state.
     */
    public final MediatorLiveData stateLiveData;

    public AuthorizationViewModel(Application application, StoreViewModel store, Router router, EventReporter metrica, Backend analytics, Storage oAuthTokenStorage) {
        super(application);
        Checks.checkParameterIsNotNull(application, "application");
        Checks.checkParameterIsNotNull(store, "store");
        Checks.checkParameterIsNotNull(router, "router");
        Checks.checkParameterIsNotNull(metrica, "metrica");
        // analytics is the one constructor argument not null-checked.
        Checks.checkParameterIsNotNull(oAuthTokenStorage, "oAuthTokenStorage");
        this.store = store;
        this.router = router;
        this.metrica = metrica;
        this.analytics = analytics;
        this.oAuthTokenStorage = oAuthTokenStorage;
        // Derived once from store.state.authorizationState through StateMapper(0).
        this.stateLiveData = (MediatorLiveData) Transformations.distinctUntilChanged(TransformationsKt.map(store.state.authorizationState, new StateMapper(0)));
        this.requestTracker = new RequestTracker();
    }

    /**
     * obj is a token or a Failure. LoginSucceeded is sent only for a token with a non-null value;
     * a null token or any failure sends LoginFailed.
     */
    public final void reportLogin(Object obj) {
        // The event is sent through a cast to MetricaPaymentReporter, so metrica must be one; any
        // other EventReporter throws ClassCastException.
        ReportEvent event;
        // With no exception the value is cast to OAuthToken, so any other non-failure type throws
        // ClassCastException.
        if (Outcome.exceptionOf(obj) == null) {
            OAuthToken token = (OAuthToken) obj;
            // A token with a null value is treated like a failure: both choose
            // AuthorizationCancelledEvent.
            if ((token == null ? null : token.value) != null) {
                event = AuthorizationGrantedEvent.INSTANCE;
            } else {
                event = AuthorizationCancelledEvent.INSTANCE;
            }
        } else {
            event = AuthorizationCancelledEvent.INSTANCE;
        }
        ((MetricaPaymentReporter) this.metrica).sendEvent(event);
    }


    /**
     * Reports first when shouldReport is set. A token dispatches TokenAction, then ContinueAction;
     * a null token or a failure dispatches CancelAction.
     */
    public final void handleResult(HandledResult result) {
        // Reporting comes before the dispatches, so the metric is sent before the store sees the
        // result.
        if (result.shouldReport) {
            reportLogin(result.value);
        }
        Object value = result.value;
        // A Failure skips this block, so no token action is dispatched for it.
        if (!(value instanceof Failure)) {
            OAuthToken token = (OAuthToken) value;
            String tokenValue = null;
            if (token != null) {
                tokenValue = token.value;
            }
            if (tokenValue != null) {
                // The token is dispatched before RootAction, so RootAction reaches the store after
                // it.
                this.store.dispatch(new SetTokenAction(tokenValue));
                this.store.dispatch(RootAction.INSTANCE);
            } else {
                this.store.dispatch(CancelAction.INSTANCE);
            }
        }
        // Any cancel for a failed result comes from this check, which runs whatever the block
        // above did.
        if (Outcome.exceptionOf(value) != null) {
            this.store.dispatch(CancelAction.INSTANCE);
        }
    }
}
