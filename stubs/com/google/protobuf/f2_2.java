// Stand-in for protobuf-lite's Schema (an obfuscated name) that TypedWrapper.writeGroup calls; only the member
// called: writing a message to a writer.
package com.google.protobuf;

import java.io.IOException;

public interface f2_2 {

    void f(Object message, Object writer) throws IOException;
}
