/*
 * Maps an HttpRequest to a PromiseChain; ContextCombiner kind 0 consumes one.
 */
package async.promise;

public interface ResultFactory {
    PromiseChain createResult(HttpRequest request);
}
