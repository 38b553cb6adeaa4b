/*
 * Describes one of two fixed requests chosen by kind: kind 0 targets the user cards path and any
 * other kind the user info path. Both use method 1 and a PoolCounter(1) encoding.
 */
package app.payment;

import async.promise.Encoding;
import async.promise.ExecutionPolicyBase;
import async.promise.PoolCounter;

public final class SimpleApiRequest extends ExecutionPolicyBase {

    public final int kind;

    public SimpleApiRequest(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Encoding encoding() {
        switch (kind) {
            default:
                return new PoolCounter(1);
            case 0:
                return new PoolCounter(1);
        }
    }

    @Override
    public final String getTargetPath() {
        // Kind 1, or any other non-zero kind, resolves to the user info path.
        switch (kind) {
            default:
                return "web-api/mobile/v1/user_info";
            case 0:
                return "api/mobile/v1/user_cards";
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
