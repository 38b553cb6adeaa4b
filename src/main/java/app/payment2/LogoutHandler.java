/*
 * Reacts to session and navigation actions. Logout and token replacement wipe stored user data and
 * reset the shared component holder, authorize and user-change open login screens, cancel finishes
 * the flow, and root resets components and replaces the navigation stack. Each recognised action
 * except NoOpAction is consumed here and returned without reaching later middleware; anything else
 * goes down the chain. Analytics events go through the metrica reporter, which is cast to
 * MetricaPaymentReporter where it is used.
 */
package app.payment2;

import app.auth.ui.LoginStep;
import avatar.AvatarLoader;
import app.checkout.state.CheckoutStateStore;
import app.navigation.NewRoot;
import app.navigation.Router;
import app.navigation.UriScreen;
import app.storage.Storage;
import app.store.ActionHandler;
import app.store.Middleware;
import app.store.MiddlewareChain;
import actions.Action;
import actions.AuthorizeAction;
import actions.CancelAction;
import actions.LogoutAction;
import actions.NoOpAction;
import actions.RootAction;
import actions.SaveTokenAction;
import actions.UserChangeAction;
import app.task.dispatch.EmptyResult;
import app.task.dispatch.PayComponents;
import app.util.CacheExtension;
import java.io.File;
import lists.ListFactory;
import ixvolor.MetricaPaymentReporter;
import ixvolor.PayCancelEvent;
import ixvolor.EventReporter;
import ixvolor.UserChangeAttemptEvent;
import payment.OAuthToken;

public final class LogoutHandler implements Middleware {
    public final Storage tokenStorage;
    public final Storage userProfileStorage;
    public final AvatarLoader avatarLoader;
    public final Storage currentCardStorage;
    public final Router router;
    public final EventReporter metrica;

    public LogoutHandler(
            Storage tokenStorage,
            Storage userProfileStorage,
            AvatarLoader avatarLoader,
            Storage currentCardStorage,
            Router router,
            EventReporter metrica
    ) {
        CacheExtension.checkParam(tokenStorage, "tokenStorage");
        CacheExtension.checkParam(userProfileStorage, "userProfileStorage");
        CacheExtension.checkParam(avatarLoader, "avatarLoader");
        CacheExtension.checkParam(currentCardStorage, "currentCardStorage");
        CacheExtension.checkParam(metrica, "metrica");

        this.tokenStorage = tokenStorage;
        this.userProfileStorage = userProfileStorage;
        this.avatarLoader = avatarLoader;
        this.currentCardStorage = currentCardStorage;
        this.router = router;
        this.metrica = metrica;
    }

    @Override
    public Action intercept(CheckoutStateStore state, Action action, MiddlewareChain chain, ActionHandler dispatcher) {
        CacheExtension.checkParam(state, "state");

        // Each handled branch below ends at the final return, which hands back the original action
        // instead of calling the chain.
        if (action instanceof LogoutAction) {
            clearStoredData();
            PayComponents.COMPANION.getComponents().getComponentsHolder().reset();
        } else if (action instanceof SaveTokenAction) {
            // Clearing comes before saving: if clear ran after save, the new token just written to
            // tokenStorage would be wiped as well.
            clearStoredData();
            PayComponents.COMPANION.getComponents().getComponentsHolder().reset();
            Storage storage = tokenStorage;
            OAuthToken token = new OAuthToken(((SaveTokenAction) action).token);
            storage.save(token);
        } else if (action instanceof AuthorizeAction) {
            router.forward(new UriScreen(LoginStep.AUTHORIZATION));
        } else if (action instanceof UserChangeAction) {
            ((MetricaPaymentReporter) metrica).sendEvent(UserChangeAttemptEvent.INSTANCE);
            router.forward(new UriScreen(LoginStep.SELECT_USERS));
        } else if (action instanceof CancelAction) {
            router.finish(EmptyResult.EMPTY);
            ((MetricaPaymentReporter) metrica).sendEvent(PayCancelEvent.INSTANCE);
        } else if (action instanceof RootAction) {
            PayComponents.COMPANION.getComponents().getComponentsHolder().reset();
            // A fresh NewRoot command replaces the current screen stack only after the components
            // have been reset.
            router.executeCommands(ListFactory.listOf(new NewRoot()));
        } else if (action instanceof NoOpAction) {
            return chain.proceed(state, action);
        } else {
            return chain.proceed(state, action);
        }
        // Returning the action without proceeding stops it here, so downstream middleware never
        // sees logout, token, authorize, user-change, cancel or root actions.
        return action;
    }

    /**
     * Wipes token, current card and user profile storage, removes the cached avatar file if there
     * is one, and nulls the shared core live data. Both logout and token saving call it, so a
     * newly saved token starts with empty card and profile storage.
     */
    public final void clearStoredData() {
        tokenStorage.clear();
        currentCardStorage.clear();
        userProfileStorage.clear();
        try {
            File file = avatarLoader.getAvatarFile();
            if (file != null) {
                file.delete();
            }
        } catch (Throwable ignored) {
            // Removing the cached avatar is best-effort
        }
        // Runs even if avatar deletion threw, because the catch above swallows any Throwable from
        // that step.
        PayComponents.COMPANION
                .getComponents()
                .coreLiveData
                .setValue(null);
    }
}
