// Stand-in for Moshi's JsonReader, which JsonAdapter.fromJson takes; the code calls none of its members.
package json;

public abstract class JsonReader {
}
