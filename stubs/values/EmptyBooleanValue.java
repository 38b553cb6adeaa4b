// Stand-in for a library value holder that MultiTypeHandler's int constructor creates as the default
// target; the code calls only its no-argument constructor.
package values;

public final class EmptyBooleanValue {
}
