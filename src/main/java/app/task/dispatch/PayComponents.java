/*
 * Holds the SDK and storage components and LiveData holders for components, core, errors and the
 * selected profile. Both component fields start null and are set from outside, and their getters
 * never return null. componentsStateLiveData follows componentsLiveData but drops repeated equal
 * values.
 */
package app.task.dispatch;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import sdk.di.SdkComponent;
import sdk.di.StorageComponent;
import support.Companion;
import util.Checks;

public final class PayComponents {
    public static volatile PayComponents instance;
    public static final Companion COMPANION = new Companion(null, 16);
    public SdkComponent componentsHolder;
    public StorageComponent coreComponent;
    public final MutableLiveData componentsLiveData;
    public final MediatorLiveData componentsStateLiveData;
    public final MutableLiveData coreLiveData;
    public final MutableLiveData errorLiveData;
    /** The profile the user picked last, for the screens that show it. */
    public final MutableLiveData selectedProfile = new MutableLiveData();

    public PayComponents() {
        this.componentsLiveData = new MutableLiveData();
        // distinctUntilChanged returns a MediatorLiveData that emits only when a value differs by
        // equals from the last one. It tracks its source only while it has active observers.
        this.componentsStateLiveData = (MediatorLiveData) Transformations.distinctUntilChanged(this.componentsLiveData);
        this.coreLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
    }

    public final SdkComponent getComponentsHolder() {
        SdkComponent sdkComponent = this.componentsHolder;
        if (sdkComponent == null) {
            Checks.throwUninitialized("componentsHolder");
            // This is reached only if throwUninitialized returns; throw null then raises a
            // NullPointerException, so the getter never yields null.
            throw null;
        }
        return sdkComponent;
    }

    public final StorageComponent getCoreComponent() {
        StorageComponent storageComponent = this.coreComponent;
        if (storageComponent == null) {
            Checks.throwUninitialized("coreComponent");
            throw null;
        }
        return storageComponent;
    }
}
