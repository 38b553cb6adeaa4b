// Stand-in for a kotlin-reflect internal (the deserializer's flexible-type factory) that FallbackProvider
// implements; only the member it overrides.
package app.deserialization;

import app.proto.TypeProto;
import app.types.BoundType;
import app.types.ResolvedType;

public interface FlexibleTypeFactory {

    ResolvedType createFlexibleType(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound);
}
