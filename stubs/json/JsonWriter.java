// Stand-in for Moshi's JsonWriter, which JsonAdapter.toJson takes; the code calls none of its members.
package json;

public abstract class JsonWriter {
}
