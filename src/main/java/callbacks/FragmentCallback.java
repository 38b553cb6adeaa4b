/*
 * Adds nothing to BoundFunction; receiver and kind pass straight to its constructor.
 */
package callbacks;

import app.lambda.BoundFunction;

public final class FragmentCallback extends BoundFunction {
    public FragmentCallback(Object receiver, int kind) {
        super(receiver, kind);
    }
}
