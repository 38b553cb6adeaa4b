/*
 * Holds one Bundle, created empty per instance and never reassigned.
 */
package ui.cropping;

import android.os.Bundle;

public final class CropBundleHolder {

    public final Bundle bundle = new Bundle();

}
