/*
 * Base for items with a label and a description, shared by LogoItem and ImageItem.
 */
package payment;

public abstract class LabeledItem {

  public final String label;
  public final String description;

  public LabeledItem(String label, String description) {
    super();
    this.label = label;
    this.description = description;
  }

}
