// Stand-in for Moshi's JsonAdapter (reads a value from JSON and writes one to JSON), which LazyJsonAdapter extends;
// only the members called.
package json;

public abstract class JsonAdapter {
    public abstract Object fromJson(JsonReader reader);

    public abstract void toJson(JsonWriter writer, Object value);
}
