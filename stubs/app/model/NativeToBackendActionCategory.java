// Stand-in for a Firebase-library model class that EncoderRegistry.configure registers an encoder for;
// only its class literal is used.
package app.model;

public final class NativeToBackendActionCategory {

    private NativeToBackendActionCategory() {
    }
}
