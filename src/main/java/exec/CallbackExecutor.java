package exec;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs the API client's callbacks on the main thread.
 */
public final class CallbackExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Function0 task) {
        handler.post(task::invoke);
    }
}
