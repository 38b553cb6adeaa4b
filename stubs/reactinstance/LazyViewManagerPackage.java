// Stand-in for React Native's lazy view-manager package (ViewManagerOnDemandReactPackage) that
// TypedWrapper.getViewManagerNames asks; only the member called.
package reactinstance;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collection;

public interface LazyViewManagerPackage extends ModulePackage {

    Collection getViewManagerNames(ReactApplicationContext reactApplicationContext);
}
