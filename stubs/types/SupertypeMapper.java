// Stand-in for a kotlin-reflect internal (maps a supertype to its classifier) that
// EncoderRegistry.getSupertypes applies lazily; only the members used.
package types;

import kotlin.jvm.functions.Function1;

public final class SupertypeMapper implements Function1<Object, Object> {

    public static final SupertypeMapper INSTANCE = new SupertypeMapper();

    private SupertypeMapper() {
    }

    @Override
    public Object invoke(Object supertype) {
        // Always throws here; kotlin-reflect's mapper returns a result.
        throw new UnsupportedOperationException("kotlin-reflect supertype walking is not rebuilt");
    }
}
