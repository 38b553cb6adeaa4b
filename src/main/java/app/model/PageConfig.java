/*
 * Immutable page description holding an options object, an item list, a parent handle and a title.
 * Class loading sets DEFAULT to 0 and builds an IndexedFactory(11).
 */
package app.model;

import factory.IndexedFactory;

import java.util.List;

public final class PageConfig {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new IndexedFactory(11).build();
    }

    public final List items;

    public final PageOptions options;

    public final PageHandle parent;

    /**
     * Every argument is stored as given; the items list is kept by reference.
     */
    public PageConfig(PageOptions options, List items, PageHandle parent, String title) {
        this.items = items;
        this.options = options;
        this.parent = parent;
        this.title = title;
    }

    public final String title;

}
