// Stand-in for a kotlin-reflect internal (the cached getParameters and Parameter.getName methods) that
// EncoderRegistry.getParameterAccessor builds; only the constructor called.
package reflection;

import java.lang.reflect.Method;

public final class ResourceHolder {

    public final Method getParameters;

    public final Method getName;

    public ResourceHolder(Method getParameters, Method getName) {
        this.getParameters = getParameters;
        this.getName = getName;
    }
}
