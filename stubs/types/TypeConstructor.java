// Stand-in for a kotlin-reflect internal (a type constructor) whose supertypes EncoderRegistry.getSupertypes
// reads; only the member called.
package types;

import java.util.Collection;

public interface TypeConstructor {

    Collection getSupertypes();
}
