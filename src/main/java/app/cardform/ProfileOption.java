package app.cardform;

import app.util.Checks;

import payment.ImageItem;

/**
 * Pairs a required profile image item with the save-card choice.
 */
public final class ProfileOption implements Option {
    public final ImageItem profile;
    public final boolean saveCard;

    public ProfileOption(ImageItem imageItem, boolean saveCard) {
        Checks.requireNonNullParam(imageItem, "profile");
        this.profile = imageItem;
        this.saveCard = saveCard;
    }
}
