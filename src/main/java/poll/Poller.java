/*
 * Drives a repeating request. start creates one completer and returns its promise. Each attempt
 * runs request, passes the response to check, then either settles that shared completer or
 * schedules the next attempt. Within one poll, attempts run one after another, because the next
 * one is scheduled only after the previous response has been judged.
 */
package poll;

import async.promise.Completer;
import async.promise.Maybe;
import async.promise.PromiseChain;
import async.promise.PromiseException;
import async.promise.Promises;
import holders.ArgsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import verification.EvaluateActionResult;

/**
 * Repeats a request, options.interval apart on options.scheduler, until check judges its response
 * (a Maybe of {@link EvaluateActionResult}) DONE, when the poll resolves with the response, or an
 * error, when the poll fails with it; a failed request fails the poll too.
 */
public final class Poller {

    public final Function0 request;

    public final Function1 check;

    public final ArgsHolder options;

    public Poller(Function0 request, Function1 check, ArgsHolder options) {
        this.request = request;
        this.check = check;
        this.options = options;
    }

    /** Makes the first attempt at once; the returned promise settles with the poll. */
    public PromiseChain start() {
        Completer completer = Promises.newCompleter(null);
        attempt(completer);
        return completer.task;
    }

    private void attempt(Completer completer) {
        ((PromiseChain) request.invoke()).then(response -> {
            Maybe verdict = (Maybe) check.invoke(response);
            // An error verdict rejects the poll with that error, even though the request itself
            // succeeded.
            if (verdict.isError()) {
                completer.reject(verdict.getError());
            } else if (verdict.getValue() == EvaluateActionResult.DONE) {
                completer.resolve(response);
            } else {
                // Any verdict other than DONE, RETRY included, waits options.interval.millis and
                // tries again. Only DONE, an error verdict or a failed request ends the poll.
                options.scheduler.schedule(options.interval.millis, () -> attempt(completer));
            }
            return Unit.INSTANCE;
        }, error -> {
            completer.reject((PromiseException) error);
            return Unit.INSTANCE;
        });
    }
}
