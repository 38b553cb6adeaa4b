// Stand-in for a kotlin-reflect internal (a small-size-optimised list) that MiscUtils.filterNonNull fills; a plain
// ArrayList serves.
package lists;

import java.util.ArrayList;

public class CompactList<E> extends ArrayList<E> {
}
