/*
 * Holds the storage, image loader and provider that the profile work needs, and turns a stored
 * LogoItem into the ImageItem handed to a LogoCallback. Both static paths end in deliver, so the
 * callback always gets the label and description with no image.
 */
package avatar;

import android.content.Context;

import java.io.File;

import app.storage.Storage;
import feature.cards.LogoCallback;
import images.CardBinding;
import kotlin.jvm.functions.Function0;
import payment.ImageItem;
import payment.LabeledItem;
import payment.LogoItem;

/**
 * The user's profile and avatar: the profile kept in storage, the image loader that fetches the
 * avatar, and the API client the profile is requested with.
 */
public final class AvatarLoader {

    public final Context appContext;

    public final Storage storage;

    public final CardBinding imageLoader;

    public final Function0 provider;

    public AvatarLoader(Context context, Storage storage, CardBinding imageLoader, Function0 provider) {
        // Only the application context is kept, so this long-lived object doesn't pin an Activity
        // that was passed in.
        this.appContext = context.getApplicationContext();
        this.storage = storage;
        this.imageLoader = imageLoader;
        this.provider = provider;
    }

    /** The profile last loaded, without its avatar, or null before the first load. */
    public LabeledItem getCachedProfile() {
        // Storage must hold a LogoItem or null; any other type throws ClassCastException here.
        return (LogoItem) storage.get();
    }

    /** Where the avatar is cached; removed when the user logs out. */
    public File getAvatarFile() {
        // Only builds the path in the cache directory; the file may not exist yet.
        return new File(appContext.getCacheDir(), "avatar");
    }

    /** Delivers the profile without an avatar. */
    public static void deliver(AvatarLoader loader, LogoItem item, LogoCallback callback) {
        callback.onResult(new ImageItem(item.label, item.description, null, true));
    }

    /** The avatar could not be loaded: the profile goes on without it. */
    public static void loadLogo(AvatarLoader loader, LogoItem item, LogoCallback callback) {
        deliver(loader, item, callback);
    }
}
