/*
 * create is a default shortcut returning createResult's promise for the same request.
 */
package async.promise;

public interface PromiseFactory {
    PromiseChain createResult(HttpRequest request);

    default PromiseChain create(HttpRequest request) {
        return createResult(request);
    }
}
