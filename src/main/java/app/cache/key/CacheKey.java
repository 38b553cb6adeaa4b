package app.cache.key;

import android.net.Uri;

/**
 * Entry in cache either based on simple string or a function which checks whether
 * a given uri matches this key as well.
 */
public interface CacheKey {

  String getUriString();

  /**
   * Implementations set their own match rule, so a key may match URIs other than its own string.
   */
  boolean matchesUri(Uri uri);

  boolean isDebugOnly();
}
