package app.cardform;

import app.util.Checks;

import payment.ImageItem;

/**
 * Pairs a required profile image item with whether the avatar takes taps.
 */
public final class ProfileOption implements Option {
    public final ImageItem profile;
    public final boolean enabled;

    public ProfileOption(ImageItem profile, boolean enabled) {
        Checks.requireNonNullParam(profile, "profile");
        this.profile = profile;
        this.enabled = enabled;
    }
}
