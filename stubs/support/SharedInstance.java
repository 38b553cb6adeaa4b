// Stand-in for kotlin-reflect's shared empty instance that TypeTable keeps as a constant; no members are called.
package support;

public final class SharedInstance {
}
