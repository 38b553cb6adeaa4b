/*
 * Describes one binding-backend call through overrides of ExecutionPolicyBase: its method code,
 * its target path, its extra map and its encoding. The card body given to the constructor is
 * returned from getHeadersExtra unchanged and by reference, so later changes to that map show up
 * in the request.
 */
package api;

import async.promise.Encoding;
import async.promise.ExecutionPolicyBase;
import async.promise.MapValue;
import async.promise.PoolCounter;

/**
 * Binds a new card: POST v1/bind_card with the card's number, expiration month and year and
 * security code as a JSON body. The answer names the new binding.
 */
public final class BindCardRequest extends ExecutionPolicyBase {

    public final MapValue body;

    public BindCardRequest(MapValue body) {
        this.body = body;
    }

    @Override
    public int getMethod() {
        return 2;
    }

    @Override
    public String getTargetPath() {
        return "v1/bind_card";
    }

    @Override
    public MapValue getHeadersExtra() {
        return body;
    }

    @Override
    public Encoding encoding() {
        return new PoolCounter(0);
    }
}
