// Stand-in for the external sign-in SDK's client settings (not to be had here); holds the one flag
// the login screen reads and sets.
package settings;

import android.content.Context;

public final class ClientSettings {

    public boolean enabled;

    public ClientSettings(Context context) {
    }
}
