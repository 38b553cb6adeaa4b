package async.promise;

public abstract class ExecutionPolicyBase implements HttpRequest {
    /**
     * Final, so every subclass returns a new RequestParams on each call. Only the url and header
     * extras can be overridden.
     */
    @Override
    public final RequestParams getParams() {
        return new RequestParams();
    }

    @Override
    public RequestParams getUrlExtra() {
        return new RequestParams();
    }

    @Override
    public RequestParams getHeadersExtra() {
        return new RequestParams();
    }
}
