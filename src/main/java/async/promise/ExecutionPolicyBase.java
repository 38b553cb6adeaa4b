package async.promise;

public abstract class ExecutionPolicyBase implements HttpRequest {
    /**
     * Final, so every subclass returns a new MapValue on each call. Only the url and header
     * extras can be overridden.
     */
    @Override
    public final MapValue getParams() {
        return new MapValue();
    }

    @Override
    public MapValue getUrlExtra() {
        return new MapValue();
    }

    @Override
    public MapValue getHeadersExtra() {
        return new MapValue();
    }
}
