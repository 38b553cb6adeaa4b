/*
 * Keeps one object in a volatile field. save replaces it and clear drops it. get returns null
 * before any save or after clear.
 */
package storage;

import app.storage.Storage;

/**
 * A value kept in memory for as long as the SDK's components live (the user's profile).
 */
public final class MemoryStore implements Storage {

    private volatile Object value;

    @Override
    public Object get() {
        return value;
    }

    @Override
    public void save(Object value) {
        this.value = value;
    }

    @Override
    public void clear() {
        value = null;
    }
}
