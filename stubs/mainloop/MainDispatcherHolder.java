// Stand-in for kotlinx.coroutines' main-dispatcher holder; only the field read.
package mainloop;

public final class MainDispatcherHolder {
    public static Object dispatcher;
}
