// Stand-in for the event-upload library's dropped-event reasons (numbers as the library's), the two the code
// and the store use; INVALID_PAYLOD is spelled as the library spells it.
package health;

public enum PayloadError {
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5);

    public final int number;

    PayloadError(int number) {
        this.number = number;
    }
}
