/*
 * A labeled item that points to low- and high-density avatar images by URI. withImage turns it
 * into an ImageItem that carries a supplied drawable.
 */
package payment;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class LogoItem extends LabeledItem {

  public final Uri lodpiAvatarUri;
  public final Uri hidpiAvatarUri;

  /**
   * Keeps label and description but drops both avatar URIs; hidden is passed through.
   */
  public final ImageItem withImage(Drawable icon, boolean hidden) {
    // The icon must be non-null; a failure reports the parameter under the name image.
    aa.KotlinRuntime.checkNotNullParameter(icon, "image");
    return new ImageItem(this.label, this.description, icon, hidden);
  }

  public LogoItem(String label, String description, Uri lodpiAvatarUri, Uri hidpiAvatarUri) {
    super(label, description);
    this.lodpiAvatarUri = lodpiAvatarUri;
    this.hidpiAvatarUri = hidpiAvatarUri;
  }
}
