// Stand-in for React Native's JS promise; the code in the build calls none of its members yet.
package com.facebook.react.bridge;

public interface Promise {
}
