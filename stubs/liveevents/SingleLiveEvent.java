// Stand-in for a single-use LiveData: setting a value marks it pending, so that an observer passes on only
// the first change after it was set.
package liveevents;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent extends MutableLiveData {
    public static int counter;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void setValue(Object value) {
        pending.set(true);
        super.setValue(value);
    }
}
