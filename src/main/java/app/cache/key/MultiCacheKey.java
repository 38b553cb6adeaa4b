/*
 * Combines several cache keys into one that matches a URI when any of them does. It reports the
 * first key's URI string and is equal to another only when the ordered key lists are equal.
 */
package app.cache.key;

import android.net.Uri;

import app.encoding.StringHelper;

import java.util.List;

public final class MultiCacheKey implements CacheKey {
  public final List keys;

  public MultiCacheKey(List keys) {
    this.keys = keys;
  }

  @Override public boolean matchesUri(Uri uri) {
    // Checks keys in list order and stops at the first match. An empty list matches nothing.
    for (int i = 0; i < keys.size(); ++i) {
      if (((CacheKey) keys.get(i)).matchesUri(uri)) {
        return true;
      }
    }
    return false;
  }

  @Override public boolean isDebugOnly() {
    return false;
  }

  @Override public String getUriString() {
    // Needs at least one key, since get(0) on an empty list throws IndexOutOfBoundsException.
    return ((CacheKey) this.keys.get(0)).getUriString();
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof MultiCacheKey) {
      MultiCacheKey that = (MultiCacheKey) o;
      return this.keys.equals(that.keys);
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return this.keys.hashCode();
  }

  @Override public String toString() {
    return StringHelper.newBuilder("MultiCacheKey:").append(this.keys.toString()).toString();
  }
}
