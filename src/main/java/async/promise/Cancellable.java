/*
 * Contract for anything that can be stopped by one no-argument cancel call.
 */
package async.promise;

public interface Cancellable {
    public void cancel();
}
