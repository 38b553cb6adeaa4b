// Stand-in for a library factory whose source CallbackAdapter.invoke reads.
package app.wrapping;

import kotlin.jvm.functions.Function0;

public final class ValueWrapperFactory {
    public final Function0<Object> source;

    public ValueWrapperFactory(Function0<Object> source) {
        this.source = source;
    }
}
