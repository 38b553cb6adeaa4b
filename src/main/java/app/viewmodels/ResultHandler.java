/*
 * Routes an authorization activity result back into an AuthorizationViewModel and also supplies
 * that view model's analytics as a value provider. Index 1 stores or clears the OAuth token in
 * storage and passes the outcome to handleResult. Every other index may report the login and
 * dispatches token and root actions on success. It finishes the router with an empty result when
 * no token arrives or an exception is present.
 */
package app.viewmodels;

import androidx.activity.result.ActivityResultCallback;

import actions.RootAction;
import actions.SaveTokenAction;
import app.task.dispatch.EmptyResult;
import common.ValueProvider;
import handling.HandledResult;
import payment.OAuthToken;
import kotlin.Result.Failure;
import result.Outcome;
import util.Checks;

public final class ResultHandler implements ValueProvider, ActivityResultCallback {

    public final int index;
    public final AuthorizationViewModel viewModel;

    public ResultHandler(AuthorizationViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.index) {
            case 1: {
                AuthorizationViewModel model = this.viewModel;
                Object result = obj;
                Checks.checkParameterIsNotNull(model, "this$0");
                Checks.checkNotNullExpressionValue(result, "result");
                Object value = Outcome.unbox(result);
                if (!(value instanceof Failure)) {
                    // A non-failure value is cast to OAuthToken, and a null token and a token with
                    // a null value both take the clear branch.
                    OAuthToken token = (OAuthToken) value;
                    String tokenValue = null;
                    if (token != null) {
                        tokenValue = token.value;
                    }
                    if (tokenValue != null) {
                        model.oAuthTokenStorage.save(new OAuthToken(tokenValue));
                    } else {
                        model.oAuthTokenStorage.clear();
                    }
                }
                // Runs for failures too, which skip the storage step entirely.
                model.handleResult(new HandledResult(value, true));
                return;
            }
            default: {
                AuthorizationViewModel model = this.viewModel;
                Object result = obj;
                Checks.checkParameterIsNotNull(model, "this$0");
                Checks.checkNotNullExpressionValue(result, "result");
                HandledResult handled = new HandledResult(Outcome.unbox(result), true);
                if (handled.shouldReport) {
                    // Reporting happens before any dispatch or finish, using the unboxed value
                    // whether it succeeded or failed.
                    model.reportLogin(handled.value);
                }
                Object value = handled.value;
                if (!(value instanceof Failure)) {
                    OAuthToken token = (OAuthToken) value;
                    String tokenValue = null;
                    if (token != null) {
                        tokenValue = token.value;
                    }
                    if (tokenValue != null) {
                        // Both actions go to the same store in this order, and only when a token
                        // value is present.
                        model.store.dispatch(new SaveTokenAction(tokenValue));
                        model.store.dispatch(RootAction.INSTANCE);
                    } else {
                        model.router.finish(EmptyResult.EMPTY);
                    }
                }
                // This check comes after the success branch, so a failed outcome that carries an
                // exception also ends with router.finish(EmptyResult.EMPTY).
                if (Outcome.exceptionOf(value) != null) {
                    model.router.finish(EmptyResult.EMPTY);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches return the same analytics field, so the index makes no difference here.
        switch (this.index) {
            case 0: {
                AuthorizationViewModel model = this.viewModel;
                Checks.checkParameterIsNotNull(model, "this$0");
                return model.analytics;
            }
            default: {
                AuthorizationViewModel model = this.viewModel;
                Checks.checkParameterIsNotNull(model, "this$0");
                return model.analytics;
            }
        }
    }
}
