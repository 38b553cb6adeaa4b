// Stand-in for the event-upload library's clock interface; the code calls none of its members (it casts to
// SystemTimeClock).
package time;

public interface Clock {
}
