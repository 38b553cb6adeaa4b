/*
 * A single-method callback: onResult is handed an ImageItem.
 */
package feature.cards;

import payment.ImageItem;

/**
 * Receives the user's profile with its avatar once it is loaded.
 */
public interface LogoCallback {

    void onResult(ImageItem imageItem);
}
