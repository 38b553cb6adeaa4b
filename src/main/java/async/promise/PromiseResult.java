package async.promise;

/**
 * What a settled promise holds: a ValueResult or an ErrorResult.
 */
public abstract class PromiseResult {
}
