// Stand-in for React Native's Fabric JSI module spec that TypedWrapper.getJSIModules creates; only the
// constructor called.
package jsi;

import com.facebook.react.bridge.ReactApplicationContext;

public final class FabricJsiModuleSpec {

    public final Object modulePackage;
    public final ReactApplicationContext reactApplicationContext;

    public FabricJsiModuleSpec(Object modulePackage, ReactApplicationContext reactApplicationContext) {
        this.modulePackage = modulePackage;
        this.reactApplicationContext = reactApplicationContext;
    }
}
