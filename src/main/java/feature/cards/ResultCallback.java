/*
 * Wraps a loaded ImageItem as a ProfileOption flagged true, passes it to the stored function, and
 * then clears the UserProfileLoader's loading flag.
 */
package feature.cards;

import payment.ImageItem;
import app.cardform.ProfileOption;

import kotlin.jvm.functions.Function1;

public final class ResultCallback implements LogoCallback {

    public final Function1 callback;
    public final UserProfileLoader loader;


    public ResultCallback(Function1 callback, UserProfileLoader loader) {
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public final void onResult(ImageItem imageItem) {
        this.callback.invoke(new ProfileOption(imageItem, true));
        // Cleared only after the callback returns, so a load called from inside the callback still
        // returns early.
        this.loader.loading = false;
    }
}
