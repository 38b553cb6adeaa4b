// Stand-in for Fresco's bitmap utility (an obfuscated name) that TypedWrapper.sizeOf calls; only the member
// called: a bitmap's size in bytes.
package com.facebook.imageutils;

import android.graphics.Bitmap;

public final class b_2 {

    private b_2() {
    }

    public static int d(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
