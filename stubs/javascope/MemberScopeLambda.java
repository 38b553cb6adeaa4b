// Stand-in for a kotlin-reflect internal (a lambda of the Java class member scope, selected by kind) that
// CardBindingLambda's case 8 hands to a lazy value; only the constructor and invoke.
package javascope;

import kotlin.jvm.functions.Function0;

public final class MemberScopeLambda implements Function0<Object> {
    public final JavaClassMemberScope scope;
    public final int kind;

    public MemberScopeLambda(JavaClassMemberScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Always throws here; kotlin-reflect's lambda computes the selected lazy value.
        throw new UnsupportedOperationException("Java member scope lambdas are not rebuilt; use kotlin-reflect");
    }
}
