// Stand-in for protobuf-lite's ByteString (an obfuscated name) that TypedWrapper.writeBytes passes on; no
// members are called.
package com.google.protobuf;

public abstract class m_2 {
}
