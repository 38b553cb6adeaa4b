// Stand-in for protobuf-lite's UninitializedMessageException: a message built without its required fields.
package bytes;

public class UninitializedDataException extends RuntimeException {
    public UninitializedDataException() {
        super("Message was missing required fields.");
    }
}
