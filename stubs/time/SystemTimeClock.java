// Stand-in for the event-upload library's wall clock: the time now, in milliseconds.
package time;

public class SystemTimeClock implements Clock {

    public long getTime() {
        return System.currentTimeMillis();
    }
}
