/*
 * A LiveData used as a one-shot request: setLoading sets pending and emits Unit, and every
 * observer is wrapped so it is called only while pending is set, clearing the flag first.
 */
package common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * Asks the login screen to start sign-in. Each request reaches the observer once: an observer
 * registered again after recreation does not receive it a second time.
 */
public final class RequestTracker extends MutableLiveData<Unit> {

    private boolean pending;

    /**
     * Must run on the main thread, because setValue does.
     */
    public void setLoading(Object unused) {
        pending = true;
        setValue(Unit.INSTANCE);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Unit> observer) {
        super.observe(owner, value -> {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        });
    }
}
