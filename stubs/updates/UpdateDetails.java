// Stand-in for the Play in-app-updates library's AppUpdateInfo (no registry serves it as code that builds here):
// what the store says about an update of the app; only the members the in-app-updates module reads.
package updates;

public class UpdateDetails {
    /** updateAvailability values. */
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    /** Update types. */
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int updatePriority;
    private final boolean flexibleAllowed;
    private final boolean immediateAllowed;

    public UpdateDetails(String packageName, int availableVersionCode, int updateAvailability, int updatePriority,
            boolean flexibleAllowed, boolean immediateAllowed) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.updatePriority = updatePriority;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int updatePriority() {
        return updatePriority;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return updateType == IMMEDIATE ? immediateAllowed : updateType == FLEXIBLE && flexibleAllowed;
    }
}
