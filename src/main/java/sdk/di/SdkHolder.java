package sdk.di;

public final class SdkHolder {

    public static final SdkHolder INSTANCE = new SdkHolder();
    /**
     * Volatile so a component assigned on one thread is seen by others. getInstance throws until
     * it is set.
     */
    public static volatile StorageComponent instance;

    public final StorageComponent getInstance() {
        StorageComponent sdkComponent = instance;
        if (sdkComponent != null) {
            return sdkComponent;
        }
        throw new IllegalStateException("You need to initialize Y.Pay SDK. Call YandexPayLib.initialize() before using our SDK");
    }

}
