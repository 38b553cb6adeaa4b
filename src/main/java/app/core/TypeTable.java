/*
 * Wraps a list of type messages taken from a type table message. When the lowest bit of that
 * message's bitField is set, entries from firstNullable onward are rebuilt with the nullable flag,
 * and the rebuilt copy replaces the original list. Otherwise the list is kept as given. The
 * no-argument constructor starts with an empty list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.Checks;

import bytes.UninitializedDataException;

import collections.IterableExtensions;

import errors.CollectionErrors;

import metadata.TypeMessage;
import metadata.TypeMessageBuilder;
import metadata.TypeTableMessage;

import support.SharedInstance;

public final class TypeTable {
    public static final SharedInstance SHARED = new SharedInstance();
    public List<TypeMessage> types;

    public TypeTable(TypeTableMessage typeTable) {
        List list = typeTable.typeList;
        int index = 0;
        // Types from firstNullable on are rebuilt as nullable.
        if ((typeTable.bitField & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            Checks.requireValue(list, "typeTable.typeList");
            ArrayList arrayList = new ArrayList<>(IterableExtensions.sizeOrDefault(list, 10));
            // Example: firstNullable 2 and types [A, B, C] give [A, B, C'], where only C' is
            // marked nullable.
            for (Object next : list) {
                int nextIndex = index + 1;
                // Guards against the counter overflowing past Integer.MAX_VALUE and turning
                // negative.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                TypeMessage type = (TypeMessage) next;
                if (index >= firstNullable) {
                    Objects.requireNonNull(type);
                    TypeMessageBuilder builder = TypeMessage.newBuilder(type);
                    builder.bitField |= 2;
                    builder.nullable = true;
                    type = builder.buildPartial();
                    // The rebuilt message is checked, and an incomplete one throws
                    // UninitializedDataException.
                    if (!type.isInitialized()) {
                        throw new UninitializedDataException();
                    }
                }
                arrayList.add(type);
                index = nextIndex;
            }
            list = arrayList;
        }
        Checks.requireValue(list, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.types = list;
    }

    public TypeTable() {
        this.types = new ArrayList<>();
    }

    /**
     * Reads straight from the list with no bounds check of its own.
     */
    public TypeMessage getType(int i) {
        return (TypeMessage) this.types.get(i);
    }

    public boolean hasTypes() {
        return !this.types.isEmpty();
    }
}
