// Stand-in for the Play in-app-updates library's AppUpdateInfo under the name UpdateSuccessListener uses; it is
// the same update info as updates.UpdateDetails.
package appupdates;

import updates.UpdateDetails;

public final class UpdateInfoResult extends UpdateDetails {

    public UpdateInfoResult(String packageName, int availableVersionCode, int updateAvailability, int updatePriority,
            boolean flexibleAllowed, boolean immediateAllowed) {
        super(packageName, availableVersionCode, updateAvailability, updatePriority, flexibleAllowed, immediateAllowed);
    }
}
