// Stand-in for React Native's bridge ReadableMap (no registry serves React Native as buildable code); MiscUtils
// only passes it on, so it has no members.
package com.facebook.react.bridge;

public interface ReadableMap {
}
