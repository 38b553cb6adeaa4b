/*
 * Holds one Resources instance in a final public field set at construction.
 */
package app.resources;

import android.content.res.Resources;

public final class ResourceHolder {

    public final Resources resources;

    public ResourceHolder(Resources resources) {
        this.resources = resources;
    }
}
