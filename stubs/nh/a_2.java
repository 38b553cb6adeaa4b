// Stand-in for a kotlin-reflect internal (the annotations and constants of a binary class) that
// DispatchLambda kind 27 returns; only the constructor called.
package nh;

import java.util.HashMap;

public class a_2 {
    private final HashMap<Object, Object> memberAnnotations;
    private final HashMap<Object, Object> propertyConstants;

    public a_2(HashMap<Object, Object> memberAnnotations, HashMap<Object, Object> propertyConstants) {
        this.memberAnnotations = memberAnnotations;
        this.propertyConstants = propertyConstants;
    }
}
