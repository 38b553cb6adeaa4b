// Stand-in for a Lottie internal (a streaming JSON reader) that EncoderRegistry.parseFloatValue
// hands on; the code calls none of its members.
package json;

public abstract class JsonInput {
}
