// Stand-in for a library type that MiscUtils.getOverflowHiddenRadius takes (and does not use); no members are called.
package radius;

public interface RadiusSource {
}
