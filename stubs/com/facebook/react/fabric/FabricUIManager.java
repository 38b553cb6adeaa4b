// Stand-in for React Native's Fabric UI manager that TypedWrapper's kind 17 holds; no members are called.
package com.facebook.react.fabric;

public class FabricUIManager {
}
