/*
 * Wires the card binding screen to the session's binding backend. backend looks up the session's
 * BindingService and fills it in on first use; cancel stops the attempt through that service; and
 * resultHandler turns a bound CardId into a bindingResult update.
 */
package flow;

import androidx.appcompat.widget.BindingService;

import api.BindingApi;
import app.task.dispatch.Environment;
import app.task.dispatch.PayComponents;
import app.viewmodels.CardBindingViewModel;
import exec.CallbackExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payment.CardId;
import result.Outcome;
import sdk.di.SdkComponent;

/**
 * What the card binding screen binds with: the binding backend of the session, the main-thread
 * runner, and the handler that hands a bound card's id to the screen.
 */
public final class BindingServices {

    public final CardBindingViewModel viewModel;

    /** Runs the binding's callbacks on the main thread. */
    public final CallbackExecutor runner;

    public BindingServices(CardBindingViewModel viewModel) {
        this.viewModel = viewModel;
        // The runner is the parent view model's hermes, shared with it rather than newly made.
        this.runner = viewModel.parentViewModel.hermes;
    }

    /**
     * The session's binding service; its binding backend (h) is made on first use from it and the
     * session's environment.
     */
    public synchronized BindingService backend() {
        PayComponents components = PayComponents.instance;
        if (components == null) {
            throw new IllegalStateException("The SDK session is not set up: no binding backend");
        }
        SdkComponent session = components.getComponentsHolder();
        BindingService service = session.getBindingService();
        if (service.bindingApi == null) {
            service.bindingApi = new BindingApi(service, (Environment) session.sessionHolder.environment);
        }
        return service;
    }

    /** Stops the current binding attempt. */
    public void cancel() {
        // Goes through backend, so it creates the BindingApi first if none exists yet.
        backend().bindingApi.cancel();
    }

    /** Publishes the id of a bound card to the screen's bindingResult; other outcomes pass. */
    public Function1<Object, Unit> resultHandler() {
        return outcome -> {
            // A failure or a null (cancelled) outcome does not unbox to a CardId and is ignored
            // here.
            Object raw = Outcome.unbox(outcome);
            if (raw instanceof CardId) {
                // setValue needs the main thread; BindingStep's relay calls this handler inside
                // runner.execute.
                viewModel.bindingResult.setValue((CardId) raw);
            }
            return Unit.INSTANCE;
        };
    }
}
