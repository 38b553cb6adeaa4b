// Stand-in for a kotlin-reflect internal (a value-parameter descriptor implementation) that PayButtonBinder's
// signature-enhancement case reads; only the members called.
package descriptorimpl;

import descriptors.ValueParameterDescriptor;

public abstract class ValueParameterDescriptorImpl implements ValueParameterDescriptor {

    public final int index;

    private final boolean declaresDefaultValue;

    protected ValueParameterDescriptorImpl(int index, boolean declaresDefaultValue) {
        this.index = index;
        this.declaresDefaultValue = declaresDefaultValue;
    }

    public boolean declaresDefaultValue() {
        return declaresDefaultValue;
    }
}
