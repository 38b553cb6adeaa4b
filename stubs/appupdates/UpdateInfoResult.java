// Stand-in for the Play in-app-updates library's update info; the code only passes it on.
package appupdates;

public final class UpdateInfoResult {
}
