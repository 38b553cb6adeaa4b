// Stand-in for a kotlin-reflect internal (a named declaration descriptor) that CardBindingLambda's case 7
// compares by name; only the members called.
package model;

import names.SimpleName;

public interface NamedDescriptor {

    SimpleName getName();
}
