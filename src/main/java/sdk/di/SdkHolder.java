/*
 * Process-wide entry point. initialize builds the storage component from the application context
 * and a new session, installs it and a new SdkComponent into the shared PayComponents, and then
 * publishes it in the volatile instance field. getInstance returns that component, and throws
 * IllegalStateException until initialize has run.
 */
package sdk.di;

import android.content.Context;

import java.util.concurrent.Executors;

import app.core.MultiTypeHandler;
import app.task.dispatch.Environment;
import app.task.dispatch.PayComponents;
import exec.CallbackExecutor;
import images.CardBinding;
import payment.PersonName;
import session.SessionHolder;
import storage.MemoryStore;
import storage.SelectedCardStore;

public final class SdkHolder {

    public static final SdkHolder INSTANCE = new SdkHolder();
    public static volatile StorageComponent instance;

    public final StorageComponent getInstance() {
        StorageComponent sdkComponent = instance;
        if (sdkComponent != null) {
            return sdkComponent;
        }
        throw new IllegalStateException("You need to initialize the SDK. Call SdkHolder.initialize() before using our SDK");
    }

    /**
     * Starts the SDK for a merchant: the configuration, the storage component and the session's
     * components, shared by every payment flow after this call.
     */
    public static void initialize(Context context, PersonName merchant, Environment environment, boolean debug) {
        // Using the application context means the component does not hold on to whatever context
        // the caller passed.
        StorageComponent storage = new StorageComponent(context.getApplicationContext(), new SessionHolder(merchant, environment, debug));
        PayComponents components = PayComponents.COMPANION.getComponents();
        components.coreComponent = storage;
        components.componentsHolder = new SdkComponent(new MemoryStore(), new MultiTypeHandler(new SelectedCardStore(storage.getPreferences())),
                storage, storage.context, new MemoryStore(), new CardBinding(Executors.newSingleThreadExecutor()), storage.sessionHolder,
                storage.secureStore, new CallbackExecutor());
        // Set last, so getInstance succeeds only after the PayComponents fields are filled;
        // calling initialize again replaces every one of them.
        instance = storage;
    }

}
