/*
 * Pairs a label with a list of entries, both stored as given. Class loading sets EMPTY to 0 and
 * wraps a SlotPair's second value in an unmodifiable list.
 */
package app.model;

import java.util.Collections;
import java.util.List;

import holder.SlotPair;

public final class PageSummary {

    public static final int EMPTY;

    public final List entries;

    public final String label;

    static {
        EMPTY = 0;
        Collections.unmodifiableList((List) new SlotPair(13, null).second);
    }

    public PageSummary(String label, List entries) {
        this.label = label;
        this.entries = entries;
    }
}
