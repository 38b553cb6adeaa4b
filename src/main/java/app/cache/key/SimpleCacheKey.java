/*
 * Wraps one non-null string as a cache key whose equality, hash and text are that string.
 */
package app.cache.key;

import android.net.Uri;

import java.util.Objects;

public final class SimpleCacheKey implements CacheKey {
  public final String key;

  public SimpleCacheKey(String key) {
    Objects.requireNonNull(key);
    this.key = key;
  }

  @Override public boolean matchesUri(Uri uri) {
    return this.key.contains(uri.toString());
  }

  @Override public boolean isDebugOnly() {
    return false;
  }

  @Override public String getUriString() {
    return this.key;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SimpleCacheKey) {
      SimpleCacheKey that = (SimpleCacheKey) o;
      return this.key.equals(that.key);
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return this.key.hashCode();
  }

  @Override public String toString() {
    return this.key;
  }
}
