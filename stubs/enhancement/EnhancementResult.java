// Stand-in for a kotlin-reflect internal (the result of enhancing one signature part) that PayButtonBinder's
// signature-enhancement case reads; only the members called.
package enhancement;

import types.KotlinType;

public final class EnhancementResult {

    public final KotlinType type;

    public final boolean changed;

    public final boolean deprecated;

    public EnhancementResult(KotlinType type, boolean changed, boolean deprecated) {
        this.type = type;
        this.changed = changed;
        this.deprecated = deprecated;
    }
}
