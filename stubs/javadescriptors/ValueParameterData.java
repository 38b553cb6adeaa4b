// Stand-in for a kotlin-reflect internal (the enhanced type of a value parameter and whether it has a default)
// that PayButtonBinder's signature-enhancement case builds; only the members called.
package javadescriptors;

import types.KotlinType;

public final class ValueParameterData {

    public final KotlinType type;

    public final boolean hasDefaultValue;

    public ValueParameterData(KotlinType type, boolean hasDefaultValue) {
        this.type = type;
        this.hasDefaultValue = hasDefaultValue;
    }
}
