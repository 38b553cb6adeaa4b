/*
 * Maps a platform number to its reported name; only 1 is known, and any other number throws
 * IllegalArgumentException.
 */
package platform;

/**
 * The names of the platforms that the SDK reports to the backend; 1 is Android.
 */
public final class PlatformNames {

    public static String nameOf(int platform) {
        if (platform != 1) {
            throw new IllegalArgumentException("Unknown platform " + platform);
        }
        return "android";
    }
}
