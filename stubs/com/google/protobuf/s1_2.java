// Stand-in for protobuf-lite's MessageLite (an obfuscated name) that TypedWrapper passes on; no members are
// called.
package com.google.protobuf;

public interface s1_2 {
}
