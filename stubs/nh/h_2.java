// Stand-in for a kotlin-reflect internal (a binary-class annotation loader) that DispatchLambda
// kind 27 calls; only the members called.
package nh;

import java.util.ArrayList;

public class h_2 {

    public static Object k(h_2 loader, Object annotationClassId, bh.a_2 source, ArrayList<Object> result) {
        throw new UnsupportedOperationException("kotlin-reflect annotation loading is not rebuilt");
    }
}
