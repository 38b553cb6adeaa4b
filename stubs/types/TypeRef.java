// Stand-in for a kotlin-reflect internal (a Kotlin type) that MiscUtils' function-type helpers read; only the
// members called.
package types;

import java.util.List;

import annotations.AnnotationsHolder;

public interface TypeRef {
    AnnotationsHolder getAnnotations();

    List<TypeArgument> typeArguments();

    TypeConstructorRef typeConstructor();
}
