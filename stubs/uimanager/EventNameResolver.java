// Stand-in for React Native's custom event name resolver that TypedWrapper plays; no members are called through
// it.
package uimanager;

public interface EventNameResolver {
}
