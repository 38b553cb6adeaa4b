/*
 * Every instance returns Unit.INSTANCE from invoke without reading kind, so a view wired to any of
 * the nine constants does nothing when tapped. Invoking one repeatedly, or from any thread,
 * changes no state. The constants are still distinct objects, so reference comparisons between two
 * different ones are false even though they behave the same.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The SDK's shared "do nothing" click handlers, merged into one class: rows and buttons that must
 * not react to a tap (a loading row, a disabled or busy button, a row's default) get one of these:
 * a list row's default, the loading card row, the bind-card button while it shows an error,
 * progress or done, and the pay button while loading, checking out, checked out or in error.
 */
public final class NoOpClick implements Function0<Unit> {

    public static final NoOpClick ROW_DEFAULT = new NoOpClick(0);

    public static final NoOpClick LOADING_ROW = new NoOpClick(1);

    public static final NoOpClick BIND_ERROR = new NoOpClick(2);

    public static final NoOpClick BIND_PROGRESS = new NoOpClick(3);

    public static final NoOpClick BIND_DONE = new NoOpClick(4);

    public static final NoOpClick PAY_LOADING = new NoOpClick(5);

    public static final NoOpClick PAY_CHECKING_OUT = new NoOpClick(6);

    public static final NoOpClick PAY_CHECKED_OUT = new NoOpClick(7);

    public static final NoOpClick PAY_ERROR = new NoOpClick(8);

    public final int kind;

    public NoOpClick(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
