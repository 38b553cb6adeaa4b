/*
 * Forwards JSON reads and writes to a delegate adapter that is assigned after construction, and
 * throws IllegalStateException if used before that. PathTracker uses value as the registry key and
 * name and type when it builds error paths.
 */
package json;

import java.lang.reflect.Type;

public final class LazyJsonAdapter extends JsonAdapter {
  public final String name;
  public final Type type;
  public final Object value;
  public JsonAdapter delegate;

  public LazyJsonAdapter(Type type, String name, Object value) {
    this.type = type;
    this.name = name;
    this.value = value;
  }

  @Override public Object fromJson(JsonReader reader) {
    if (delegate == null) throw new IllegalStateException("JsonAdapter isn't ready");
    return delegate.fromJson(reader);
  }

  @Override public void toJson(JsonWriter writer, Object value) {
    if (delegate == null) throw new IllegalStateException("JsonAdapter isn't ready");
    delegate.toJson(writer, value);
  }

  @Override public String toString() {
    // Shows the delegate's description once it is set, and the default object text before that.
    return delegate != null ? delegate.toString() : super.toString();
  }
}
