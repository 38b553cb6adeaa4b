/*
 * Carries one language setting, fixed at construction because the field is final.
 */
package appearance;

import app.task.dispatch.Language;

/**
 * The SDK's appearance settings: localeMode picks the language of the pay button's logo (SYSTEM
 * follows the device).
 */
public final class Appearance {

    public final Language localeMode;

    public Appearance(Language localeMode) {
        this.localeMode = localeMode;
    }
}
