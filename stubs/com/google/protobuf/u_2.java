// Stand-in for protobuf-lite's CodedOutputStream (an obfuscated name) that TypedWrapper's kind 23 writes through;
// only the members called: c (the writer bound to the stream), the field writes and the zigzag encoding. The
// encoder itself is not rebuilt.
package com.google.protobuf;

import java.io.IOException;

public abstract class u_2 {

    public Object c;

    public abstract void m0(int tag, boolean value) throws IOException;

    public abstract void o0(int tag, m_2 value) throws IOException;

    public abstract void q0(int tag, int fixed32) throws IOException;

    public abstract void s0(int tag, long fixed64) throws IOException;

    public abstract void u0(int tag, int int32) throws IOException;

    public abstract void w0(int tag, s1_2 message, f2_2 schema) throws IOException;

    public abstract void A0(int tag, int wireType) throws IOException;

    public abstract void B0(int tag, int uint32) throws IOException;

    public abstract void D0(int tag, long uint64) throws IOException;

    /** Zigzag: small magnitudes of either sign become small unsigned values. */
    public static long i0(long n) {
        return (n << 1) ^ (n >> 63);
    }
}
