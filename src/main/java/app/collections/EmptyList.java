/*
 * Holds one shared read-only empty list; the private constructor means the class exists only for
 * that constant.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list under the name the code reads; hands on to kotlin-stdlib.
 */
public final class EmptyList {

    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
