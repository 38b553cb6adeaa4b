/*
 * Holds one ExecutorService, fixed at construction and shared by whoever reads the field.
 */
package images;

import java.util.concurrent.ExecutorService;

/**
 * Where the SDK loads images: the executor that fetches them off the main thread.
 */
public final class CardBinding {

    public final ExecutorService executor;

    public CardBinding(ExecutorService executor) {
        this.executor = executor;
    }
}
