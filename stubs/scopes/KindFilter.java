// Stand-in for a kotlin-reflect internal (a filter on descriptor kinds) that MiscUtils.contributedDescriptors
// passes; only the field read.
package scopes;

public final class KindFilter {
    /** The filter that accepts every kind. */
    public static final KindFilter all = new KindFilter();

    private KindFilter() {
    }
}
