// Stand-in for Kotlin's AbstractCollection, which DispatchLambda kind 13 casts to; no members of
// its own.
package xf;

import java.util.AbstractCollection;

public abstract class a_2<E> extends AbstractCollection<E> {
}
