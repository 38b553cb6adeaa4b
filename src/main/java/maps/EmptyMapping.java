/*
 * Read-only and shared, so no caller may put entries into it.
 */
package maps;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The one empty map that parameterless events share; Kotlin's emptyMap().
 */
public final class EmptyMapping {

    public static final Map INSTANCE = MapsKt.emptyMap();
}
