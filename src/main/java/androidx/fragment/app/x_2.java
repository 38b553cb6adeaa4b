package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a switch over an enum meets a constant it has no case for: Kotlin's
 * NoWhenBranchMatchedException under the name the code calls.
 */
public final class x_2 extends NoWhenBranchMatchedException {

    public x_2(int kind, Object cause) {
        super();
    }
}
