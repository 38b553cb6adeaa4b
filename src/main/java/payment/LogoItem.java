package payment;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class LogoItem extends LabeledItem {

  public final Uri logoUri;
  public final Uri logoDarkUri;

  /**
   * Keeps label and description but drops both logo URIs; hidden is passed through.
   */
  public final ImageItem withImage(Drawable icon, boolean hidden) {
    aa.KotlinRuntime.checkNotNullParameter(icon, "image");
    return new ImageItem(this.label, this.description, icon, hidden);
  }

  public LogoItem(String label, String description, Uri logoUri, Uri logoDarkUri) {
    super(label, description);
    this.logoUri = logoUri;
    this.logoDarkUri = logoDarkUri;
  }
}
