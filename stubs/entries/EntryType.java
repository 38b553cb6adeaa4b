// Stand-in for a library internal of unknown role (the type of an entry) that PayButtonBinder's
// (id, type, values) constructor stores; nothing is called on it.
package entries;

public final class EntryType {
}
