// Stand-in for a Lottie internal (an I/O failure while reading JSON) that
// EncoderRegistry.parseFloatValue declares; only the type is used.
package errors;

import java.io.IOException;

public class ReadException extends IOException {
}
