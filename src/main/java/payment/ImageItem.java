/*
 * A labeled item holding a drawable icon; getIcon returns null instead of the icon while hidden is
 * true.
 */
package payment;

import android.graphics.drawable.Drawable;

public final class ImageItem extends LabeledItem {

  public final Drawable icon;

  public final boolean hidden;

  public final Drawable getIcon() {
    return this.hidden ? null : this.icon;
  }

  public ImageItem(String label, String description, Drawable icon, boolean hidden) {
    super(label, description);
    this.icon = icon;
    this.hidden = hidden;
  }

}
