// Stand-in for a kotlin-reflect internal (a predefined enhancement of one function signature) that
// PayButtonBinder's signature-enhancement case reads; only the members called.
package enhancement;

import java.util.List;

public final class PredefinedEnhancementInfo {

    /** Per value parameter, by index. */
    public final List<Object> parametersInfo;

    public final Object returnTypeInfo;

    public PredefinedEnhancementInfo(List<Object> parametersInfo, Object returnTypeInfo) {
        this.parametersInfo = parametersInfo;
        this.returnTypeInfo = returnTypeInfo;
    }
}
