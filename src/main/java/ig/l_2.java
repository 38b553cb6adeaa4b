package ig;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's lambda base class under the name the code extends; hands on to kotlin-stdlib.
 */
public abstract class l_2 extends Lambda<Object> {

    protected l_2(int arity) {
        super(arity);
    }
}
