package async.promise;

/**
 * How a request's body is sent; PoolCounter carries it (1 URL/form encoding, 2 JSON).
 */
public interface Encoding {
}
