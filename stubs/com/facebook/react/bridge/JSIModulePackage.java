// Stand-in for React Native's JSI module package interface that TypedWrapper plays; only the member it
// implements.
package com.facebook.react.bridge;

import java.util.List;

public interface JSIModulePackage {

    List getJSIModules(ReactApplicationContext reactApplicationContext, JavaScriptContextHolder jsContext);
}
