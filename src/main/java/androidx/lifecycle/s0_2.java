package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The SDK's shared "do nothing" click handlers, merged into one class: rows and buttons that must
 * not react to a tap (a loading row, a disabled or busy button, a row's default) get one of these.
 * p: a list row's default; o: the loading card row; l, m, n: the bind-card button while it shows
 * an error, progress or done; q, r, s, B: the pay button while loading, checking out, checked
 * out or in error.
 */
public final class s0_2 implements Function0<Unit> {

    public static final s0_2 p = new s0_2(0);

    public static final s0_2 o = new s0_2(1);

    public static final s0_2 l = new s0_2(2);

    public static final s0_2 m = new s0_2(3);

    public static final s0_2 n = new s0_2(4);

    public static final s0_2 q = new s0_2(5);

    public static final s0_2 r = new s0_2(6);

    public static final s0_2 s = new s0_2(7);

    public static final s0_2 B = new s0_2(8);

    public final int kind;

    public s0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
