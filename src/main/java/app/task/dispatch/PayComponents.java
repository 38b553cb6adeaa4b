package app.task.dispatch;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;

import sdk.di.SdkComponent;
import sdk.di.StorageComponent;
import support.Companion;
import util.Checks;

/**
 * Holds the SDK components. instance is volatile, so a value assigned on one thread is seen by
 * others.
 */
public final class PayComponents {
    public static volatile PayComponents instance;
    public static final Companion NO_OP = new Companion(null, 16);
    public SdkComponent componentsHolder;
    public StorageComponent coreComponent;
    public final c0_2 componentsLiveData;
    public final a0_2 componentsStateLiveData;
    public final c0_2 coreLiveData;
    public final c0_2 errorLiveData;

    public PayComponents() {
        this.componentsLiveData = new c0_2();
        // Derived from componentsLiveData, so it must be created after that field.
        this.componentsStateLiveData = (a0_2) com.bumptech.glide.e_2.p(this.componentsLiveData);
        this.coreLiveData = new c0_2();
        this.errorLiveData = new c0_2();
    }

    /**
     * Fails through Checks.throwUninitialized if read before componentsHolder is assigned.
     */
    public final SdkComponent getComponentsHolder() {
        SdkComponent sdkComponent = this.componentsHolder;
        if (sdkComponent == null) {
            Checks.throwUninitialized("componentsHolder");
            throw null;
        }
        return sdkComponent;
    }

    /**
     * Same rule as getComponentsHolder, applied to coreComponent.
     */
    public final StorageComponent getCoreComponent() {
        StorageComponent storageComponent = this.coreComponent;
        if (storageComponent == null) {
            Checks.throwUninitialized("coreComponent");
            throw null;
        }
        return storageComponent;
    }
}
