package async.promise;

/**
 * Describes one outgoing call; the method is an integer code, not a verb string. The maps are
 * named for what they once held: getParams() holds the query, getUrlExtra() the headers and
 * getHeadersExtra() the body, as the requests and interceptors fill them.
 */
public interface HttpRequest {
    public int getMethod();

    public MapValue getParams();

    public String getTargetPath();

    public MapValue getUrlExtra();

    public MapValue getHeadersExtra();

    public Encoding encoding();
}
