// Stand-in for React Native's view-manager name source that TypedWrapper plays; no members are called through it.
package uimanager;

public interface ViewManagerNameSource {
}
