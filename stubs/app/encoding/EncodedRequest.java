// Stand-in for a Firebase-library model class that EncoderRegistry.configure registers an encoder for;
// only its class literal is used.
package app.encoding;

public final class EncodedRequest {

    private EncodedRequest() {
    }
}
