// Stand-in for a kotlin-reflect internal (a type constructor) that MiscUtils' function-type helpers read; only the
// member called.
package types;

import descriptors.DeclarationRef;

public interface TypeConstructorRef {
    DeclarationRef classifier();
}
