// Stand-in for React Native's ReactPackage that TypedWrapper.getViewManagerNames walks; no members are called.
package reactinstance;

public interface ModulePackage {
}
