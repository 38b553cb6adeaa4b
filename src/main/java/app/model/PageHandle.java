/*
 * Immutable wrapper for one PageHandler. Loading the class also constructs a TypedEntry(24, null).
 */
package app.model;

import support.TypedEntry;

public final class PageHandle {

    public static final int DEFAULT = 0;

    static {
        new TypedEntry(24, null);
    }

    public final PageHandler handler;

    public PageHandle(PageHandler handler) {
        this.handler = handler;
    }

}
