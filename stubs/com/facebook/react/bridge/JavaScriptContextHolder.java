// Stand-in for React Native's holder of the JavaScript context that TypedWrapper.getJSIModules receives; no
// members are called.
package com.facebook.react.bridge;

public class JavaScriptContextHolder {
}
