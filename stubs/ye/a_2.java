// Stand-in for a coroutines internal (an OnCompleteListener that hands a gms Task's outcome to a
// callback) that DispatchLambda kind 12 creates; only the members called.
package ye;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import cf.j_2;

public final class a_2<T> implements OnCompleteListener<T> {
    private final j_2 callback;

    public a_2(j_2 callback) {
        this.callback = callback;
    }

    /**
     * Always throws and ignores the callback, so no Task outcome is ever passed on.
     */
    @Override
    public void onComplete(Task<T> task) {
        throw new UnsupportedOperationException("the Task-to-coroutine bridge is not rebuilt");
    }
}
