/*
 * Holds the objects that a flow's screens share. Child view models copy its store, router and
 * headerBinder references, so they all act on one instance. runDelayed queues work on the main
 * thread, and onCleared drops whatever is still queued.
 */
package app.viewmodels;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.cardform.Action;
import app.checkout.state.CheckoutStateStore;
import app.header.IWrapHeaderScreenDelegate;
import app.navigation.Router;
import payment.PaymentRequest;
import app.store.StoreViewModel;
import app.task.dispatch.PayResultParcel;
import exec.CallbackExecutor;
import ixvolor.EventReporter;
import ixvolor.MetricaPaymentReporter;
import pay.helpers.PayHelpers;

/**
 * The flow's activity-scoped view model: the store and router its screens share, the analytics
 * reporter, the result the host receives, work delayed on the main thread and header binding.
 */
public final class ParentViewModel extends BaseViewModel {

    public final StoreViewModel store;

    public final Router router;

    public final CallbackExecutor hermes;

    public final EventReporter reporter;

    /** The result the flow ends with; the host activity finishes with it. */
    public final MutableLiveData<PayResultParcel> results = new MutableLiveData<>();

    /** The order the host started the flow with. */
    public PaymentRequest order;

    public final PayHelpers headerBinder = new PayHelpers();

    /**
     * Bound to the main looper, so tasks posted through runDelayed run on the main thread
     * whichever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ParentViewModel(Application application, StoreViewModel store, Router router, CallbackExecutor hermes, EventReporter metrica) {
        super(application);
        this.store = store;
        this.router = router;
        this.hermes = hermes;
        this.reporter = metrica;
    }

    public void runDelayed(long delayMillis, Runnable task) {
        // The delay counts from now on the uptime clock; a task still pending when the view model
        // is cleared never runs.
        handler.postDelayed(task, delayMillis);
    }

    public void bindHeader(Action action, IWrapHeaderScreenDelegate header) {
        headerBinder.applyHeader(action, header);
    }

    /** The id of the flow's analytics session. */
    public String getId() {
        // reporter must be a MetricaPaymentReporter; any other EventReporter makes this throw
        // ClassCastException.
        return ((MetricaPaymentReporter) reporter).sessionHolder.sessionId;
    }

    public String id() {
        return getId();
    }

    public CheckoutStateStore currentState() {
        return store.state;
    }

    @Override
    protected void onCleared() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
