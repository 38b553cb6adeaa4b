// Stand-in for a merged lambda class (selected by kind) whose kind 25, a kotlin-reflect internal that reads an
// enum entry's annotations, CardBindingLambda's case 11 creates; kind 8 (case 6) is the payment code's.
package calls;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredCall(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("DeferredCall kind " + kind + " is not rebuilt");
    }
}
