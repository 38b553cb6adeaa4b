// Stand-in for kotlinx.coroutines' main-dispatcher holder: the main dispatcher that kotlinx-coroutines-android
// gives; only the field read.
package mainloop;

import handlers.HandlerDispatcherImpl;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherHolder {
    public static Object dispatcher = new HandlerDispatcherImpl(Dispatchers.getMain());
}
