/*
 * Base ViewModel that keeps the Application and hands out its application Context and Resources
 * after non-null checks. It also looks up the SDK component on demand and turns errors into
 * actions on a parent view model's store. handleError is the shared error path: an authentication
 * failure restarts the session through three dispatched actions, and every other Throwable becomes
 * a single ErrorAction.
 */
package app.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import actions.ErrorAction;
import actions.ResetAction;
import actions.AuthorizeAction;
import actions.LogoutAction;
import app.payment.ApiError;
import app.task.dispatch.PayComponents;
import errors.AuthException;
import sdk.di.SdkComponent;
import payment.ApiErrorDetails;
import payment.ServerFailure;
import payment.GenericError;
import app.store.StoreViewModel;
import util.Checks;

public class BaseViewModel extends ViewModel {

    public Application application;

    public BaseViewModel(Application application) {
        super();
        Checks.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    public final Context getContext() {
        Context applicationContext = this.application.getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "getApplication<Application>().applicationContext");
        return applicationContext;
    }

    public final Resources getResources() {
        Resources resources = this.application.getResources();
        Checks.checkNotNullExpressionValue(resources, "getApplication<Application>().resources");
        return resources;
    }

    public final SdkComponent getComponent() {
        // Looked up from the PayComponents singleton on every call.
        return PayComponents.COMPANION.getComponents().getComponentsHolder();
    }

    public final void handleError(Throwable error, ParentViewModel parentViewModel) {
        Checks.checkParameterIsNotNull(error, "error");
        Checks.checkParameterIsNotNull(parentViewModel, "parentViewModel");
        // The store is read once here and used for the ErrorAction, while the auth branch reads
        // parentViewModel.store again for each dispatch.
        StoreViewModel storeViewModel = parentViewModel.store;
        // Reset, logout and authorize are dispatched in that order and the method then returns, so
        // an AuthException never produces an ErrorAction.
        if (error instanceof AuthException) {
            parentViewModel.store.dispatch(ResetAction.INSTANCE);
            parentViewModel.store.dispatch(LogoutAction.INSTANCE);
            parentViewModel.store.dispatch(AuthorizeAction.INSTANCE);
            return;
        }
        ErrorAction action;
        // An ApiError is kept as ServerFailure details. Anything else becomes an
        // UnknownFailure with no message.
        if (error instanceof ApiError) {
            // The cast is guaranteed by the instanceof check, and the ApiError is wrapped in
            // ApiErrorDetails before it becomes the failure payload.
            action = new ErrorAction(new ServerFailure(new ApiErrorDetails((ApiError) error)));
        } else {
            error.getLocalizedMessage();
            action = new ErrorAction(new GenericError());
        }
        storeViewModel.dispatch(action);
    }
}
