package poll;

import android.os.SystemClock;

import async.promise.Completer;
import async.promise.Maybe;
import async.promise.PromiseChain;
import async.promise.PromiseException;
import async.promise.Promises;
import holders.ArgsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pe.EvaluateActionResult;

/**
 * Repeats a request until its response is judged done. request makes each attempt's promise;
 * check judges each response: a Maybe of {@link EvaluateActionResult} DONE (the poll resolves with
 * that response), RETRY (another attempt after the interval) or an error (the poll fails with it).
 * A failed request fails the poll too, and so does running out of attempts or time.
 */
public final class Poller {

    public final Function0 request;

    public final Function1 check;

    public final ArgsHolder options;

    private long deadline;

    public Poller(Function0 request, Function1 check, ArgsHolder options) {
        this.request = request;
        this.check = check;
        this.options = options;
    }

    /** Makes the first attempt at once; the returned promise settles with the poll. */
    public PromiseChain start() {
        Completer completer = Promises.newCompleter(null);
        deadline = options.timeout != null ? SystemClock.elapsedRealtime() + options.timeout.t0 : Long.MAX_VALUE;
        attempt(completer, 1);
        return completer.task;
    }

    private void attempt(Completer completer, int number) {
        PromiseChain response;
        try {
            response = (PromiseChain) request.invoke();
        } catch (PromiseException e) {
            completer.reject(e);
            return;
        } catch (RuntimeException e) {
            completer.reject(new PromiseException("Polling request failed: " + e, e));
            return;
        }
        response.then(value -> {
            judge(completer, number, value);
            return Unit.INSTANCE;
        }, error -> {
            completer.reject((PromiseException) error);
            return Unit.INSTANCE;
        });
    }

    private void judge(Completer completer, int number, Object response) {
        Maybe verdict;
        try {
            verdict = (Maybe) check.invoke(response);
        } catch (RuntimeException e) {
            completer.reject(e instanceof PromiseException ? (PromiseException) e : new PromiseException("Polling check failed: " + e, e));
            return;
        }
        if (verdict.isError()) {
            completer.reject(verdict.getError());
        } else if (verdict.getValue() == EvaluateActionResult.DONE) {
            completer.resolve(response);
        } else if (options.maxAttempts != null && number >= options.maxAttempts) {
            completer.reject(new PromiseException("Polling gave up after " + number + " attempts", null));
        } else if (SystemClock.elapsedRealtime() + options.interval.t0 > deadline) {
            completer.reject(new PromiseException("Polling timed out after " + number + " attempts", null));
        } else {
            options.scheduler.schedule(options.interval.t0, () -> attempt(completer, number + 1));
        }
    }
}
