/*
 * A single-value slot; implementations decide how get, save and clear keep it.
 */
package app.storage;

/**
 * One stored value (the token, the profile, the selected card): read, replaced or cleared.
 */
public interface Storage {

    Object get();

    void save(Object value);

    void clear();
}
