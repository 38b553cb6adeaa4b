// Stand-in for a kotlin-reflect internal (an enum-entry annotation argument) that PayButtonBinder's
// nullability case reads; only the members called.
package constants;

public final class EnumValue {

    public final EntryName entryName;

    public EnumValue(EntryName entryName) {
        this.entryName = entryName;
    }

    /** The enum entry's simple name. */
    public static final class EntryName {

        private final String name;

        public EntryName(String name) {
            this.name = name;
        }

        public String asString() {
            return name;
        }
    }
}
