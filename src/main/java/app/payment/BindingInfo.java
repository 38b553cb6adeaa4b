package app.payment;

public final class BindingInfo {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 6);

    public final String bindingId;
    public final String label;

    /**
     * Neither the id nor the label is checked, so both may be null.
     */
    public BindingInfo(String bindingId, String label) {
        this.bindingId = bindingId;
        this.label = label;
    }
}
