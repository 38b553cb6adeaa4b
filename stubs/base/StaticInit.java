// Stand-in for a library class whose static state JalleRixButton touches before it is built; value is read only.
package base;

public final class StaticInit {
    public static int value;

    private StaticInit() {
    }
}
