package async.promise;

/**
 * Describes one outgoing call; the method is an integer code, not a verb string.
 */
public interface HttpRequest {
    public int getMethod();

    public Params getParams();

    public String getTargetPath();

    public Params getUrlExtra();

    public Params getHeadersExtra();

    public Encoding encoding();
}
