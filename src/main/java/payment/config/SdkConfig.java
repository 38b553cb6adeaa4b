package payment.config;

import android.app.Application;

import app.navigation.Router;
import app.store.StoreViewModel;
import sdk.di.StorageComponent;

public final class SdkConfig implements Config {

    public final StorageComponent options;

    public final StoreViewModel store;

    /** Application. */
    public final Application application;

    /**
     * Arguments are stored as given; the parameter order puts application before store, which
     * differs from the field order.
     */
    public final Router router;


    public SdkConfig(final StorageComponent options, final Application application, final StoreViewModel store, final Router router) {
        this.options          = options;
        this.application      = application;
        this.store            = store;
        this.router           = router;
    }

}
