/*
 * One class plays several unrelated roles, chosen at construction. Each constructor sets the type
 * code, and target holds what that role works on, such as a Storage of the selected card, a
 * JsonSerializer, a Stack used to balance byte ropes, an Observer, a DisposableHolder, a Consumer,
 * a BooleanSupplier or a key Function. Every method casts target to the type its role needs, so
 * calling a method meant for another role fails with ClassCastException. selectCardId and
 * saveSelection share the Storage target, insertPiece recurses over its own Stack, and
 * parseResponse reads JSON through the serializer.
 */
package app.core;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import app.payment.ResponseError;
import app.payment2.CardBindingLambda;
import app.util.Checks;

import async.promise.HttpResponse;
import async.promise.JsonSerializer;
import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.PromiseChain;
import async.promise.PromiseException;
import async.promise.Promises;
import async.promise.TextBody;

import bytes.ByteData;
import bytes.ConcatByteData;

import callbacks.ResultCallback;

import collections.ListExtensions;

import io.reactivex.internal.disposables.DisposableHelper;

import events.CompletionSignal;

import handlers.ValueHandler;

import kotlin.jvm.functions.Function1;

import payment.SavedCard;
import payment.SelectedCard;

import reactive.DisposableHolder;

import app.storage.Storage;

import text.StringHelper;

import values.EmptyBooleanValue;

public final class MultiTypeHandler implements Predicate, Action, BiConsumer, Consumer {
    // Selects which behaviour this instance has; target holds the matching delegate or state.
    public int type;
    public Object target;

    /**
     * Same as MultiTypeHandler(13), which starts with an empty Stack, the state insertPiece works
     * on.
     */
    public MultiTypeHandler() {
        this(13);
    }

    public MultiTypeHandler(ValueHandler handler) {
        this.type = 14;
        this.target = handler;
    }

    public MultiTypeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public MultiTypeHandler(Function1 function1) {
        this.type = 5;
        this.target = function1;
    }

    public MultiTypeHandler(Context context) {
        this.type = 3;
        this.target = context.getSharedPreferences("authsdk", Context.MODE_PRIVATE);
    }

    public MultiTypeHandler(Storage store) {
        this.type = 4;
        this.target = store;
    }

    public MultiTypeHandler(JsonSerializer serializer) {
        this.type = 6;
        Checks.requireParameter(serializer, "serializer");
        this.target = serializer;
    }

    public MultiTypeHandler(ResultCallback callback) {
        this.type = 12;
        this.target = callback;
    }

    /**
     * Type 1 gets an empty ArrayDeque, type 13 an empty Stack, and any other code an
     * EmptyBooleanValue as target.
     */
    public MultiTypeHandler(int type) {
        this.type = type;
        if (type != 1) {
            if (type != 13) {
                this.target = new EmptyBooleanValue();
                return;
            }
            this.target = new Stack<>();
            return;
        }
        this.target = new ArrayDeque<>();
    }

    // Returns the stored card id if that card is still in the list, otherwise stores and returns the first card.
    public final String selectCardId(List items) {
        Checks.requireParameter(items, "items");
        boolean empty = items.isEmpty();
        Object found = null;
        // An empty list clears the stored selection and yields null.
        if (empty) {
            ((Storage) this.target).clear();
            return null;
        }
        SavedCard first = (SavedCard) ListExtensions.first(items);
        SelectedCard selected = (SelectedCard) ((Storage) this.target).get();
        String selectedId;
        if (selected != null) {
            selectedId = selected.cardId;
        } else {
            selectedId = null;
        }
        // Example: stored id "b" and cards [a, b] returns "b" without writing anything; stored "b"
        // and cards [a, c] saves a and returns "a".
        if (selectedId != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Checks.areEqual(((SavedCard) next).id, selectedId)) {
                    found = next;
                    break;
                }
            }
            SavedCard match = (SavedCard) found;
            if (match != null) {
                return match.id;
            }
        }
        // Reached when nothing was stored or the stored card is no longer listed; the first card
        // becomes the new stored selection.
        saveSelection(first);
        return first.id;
    }

    @Override
    public final void accept(Object object) {
        // Type 10 forwards the item to an Observer; every other type treats the item as a
        // Disposable and hands it to DisposableHelper.set, with target as the holder.
        switch (this.type) {
            case 10:
                ((Observer) this.target).onNext(object);
                return;
            default: {
                Disposable disposable = (Disposable) object;
                DisposableHelper.set((DisposableHolder) this.target, disposable);
                return;
            }
        }
    }

    public final void saveSelection(SavedCard card) {
        // A null card is ignored, leaving any stored selection unchanged.
        if (card == null) {
            return;
        }
        Storage store = (Storage) this.target;
        // Only the id, network and last digits go into the stored selection.
        store.save(new SelectedCard(card.id, card.network, card.lastDigits));
    }

    // Pushes a piece onto the stack of balanced subtrees, joining smaller neighbours so depths stay ordered.
    public final void insertPiece(ByteData piece) {
        // Balanced pieces go onto the stack; unbalanced ones must be concatenations and are split
        // into their halves in the else branch.
        if (piece.isBalanced()) {
            int size = piece.size();
            int[] minLengths = ConcatByteData.minLengthByDepth;
            // Finds the depth bucket for the size. When the size is not an exact entry and lies
            // between minLengths[k] and minLengths[k+1], binarySearch returns -(k+1)-1, and the
            // next two steps turn that into k.
            int depth = Arrays.binarySearch(minLengths, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int nextLength = minLengths[depth + 1];
            // The piece is pushed as is when the stack is empty or its top is already at least the
            // next bucket's minimum; otherwise the smaller tops are folded into one tree first.
            if (!((Stack) this.target).isEmpty() && ((ByteData) ((Stack) this.target).peek()).size() < nextLength) {
                int binStart = minLengths[depth];
                ByteData newTree = (ByteData) ((Stack) this.target).pop();
                // Pops every top smaller than this piece's own bucket minimum and joins it on the
                // left, keeping byte order, because entries deeper in the stack were pushed
                // earlier and so come earlier in the data.
                while (!((Stack) this.target).isEmpty() && ((ByteData) ((Stack) this.target).peek()).size() < binStart) {
                    ByteData left = (ByteData) ((Stack) this.target).pop();
                    newTree = new ConcatByteData(left, newTree);
                }
                ConcatByteData rope = new ConcatByteData(newTree, piece);
                // Keeps absorbing the stack top while it is smaller than the bucket after the
                // rope's own, recomputing the bucket each round because the rope grows.
                while (!((Stack) this.target).isEmpty()) {
                    int length = rope.totalLength;
                    int[] lengths = ConcatByteData.minLengthByDepth;
                    int ropeDepth = Arrays.binarySearch(lengths, length);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    ropeDepth++;
                    int limit = lengths[ropeDepth];
                    if (((ByteData) ((Stack) this.target).peek()).size() >= limit) {
                        break;
                    }
                    ByteData left = (ByteData) ((Stack) this.target).pop();
                    rope = new ConcatByteData(left, rope);
                }
                ((Stack) this.target).push(rope);
                return;
            }
            ((Stack) this.target).push(piece);
        } else {
            if (!(piece instanceof ConcatByteData)) {
                String className = String.valueOf(piece.getClass());
                // 49 is the length of the fixed message prefix, so the builder is sized exactly
                // for the prefix plus the class name.
                int capacity = className.length() + 49;
                String message = StringHelper.join(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", className);
                throw new IllegalArgumentException(message);
            }
            ConcatByteData concat = (ConcatByteData) piece;
            // Left before right, so pieces reach the stack in byte order.
            this.insertPiece(concat.left);
            this.insertPiece(concat.right);
        }
    }

    /**
     * Error codes: 1 for no payload, 2 for a parse failure, 3 for an error reported by errorCheck,
     * 4 for a non-successful status. A failure from decoder is passed on unchanged.
     */
    public final PromiseChain parseResponse(String label, HttpResponse httpResponse, Function1 decoder) {
        Checks.requireParameter(httpResponse, "response");
        // Built from this handler and the label; it is applied to the parsed value, and a non-null
        // string it returns becomes the error message.
        CardBindingLambda errorCheck = new CardBindingLambda(this, label, 5);
        TextBody body = httpResponse.body;
        String payload;
        // A missing body and a body with no string both end as error code 1.
        if (body != null) {
            payload = body.asString();
        } else {
            payload = null;
        }
        ResponseError error;
        if (payload == null) {
            error = new ResponseError(1, "No payload in response on " + label);
        } else {
            Maybe parsed = ((JsonSerializer) this.target).parse(payload);
            if (!parsed.isError()) {
                ParamValue value = (ParamValue) parsed.getValue();
                String errorMessage = (String) errorCheck.invoke(value);
                PromiseException failure;
                // A non-null result from errorCheck wins over both decoder and the status code.
                if (errorMessage != null) {
                    failure = new ResponseError(3, errorMessage);
                    return Promises.failure(failure);
                }
                // decoder maps the parsed value to a Maybe; its value becomes the success result
                // only if the status then proves successful.
                Maybe result = (Maybe) decoder.invoke(value);
                if (result.isError()) {
                    failure = result.getError();
                    return Promises.failure(failure);
                }
                // The status is checked last, so a failing response with a parsable body still
                // goes through errorCheck and decoder first.
                if (httpResponse.successful) {
                    return Promises.success(result.getValue());
                }
                // Example: label "cards" with code 500 gives ResponseError(4, "Bad status code on
                // cards: 500").
                String message = StringHelper.builder("Bad status code on ", label, ": ").append(httpResponse.code).toString();
                error = new ResponseError(4, message);
            } else {
                PromiseException failure = parsed.getError();
                // The serializer's own failure message is appended after "Error deserializing
                // response on " and the label.
                String message = StringHelper.builder("Error deserializing response on ", label, ": ").append(failure.getMessage()).toString();
                error = new ResponseError(2, message);
            }
        }
        return Promises.failure(error);
    }

    /**
     * Hands CompletionSignal.INSTANCE to the Consumer target.
     */
    @Override
    public final void run() throws Exception {
        ((Consumer) this.target).accept(CompletionSignal.INSTANCE);
    }

    /**
     * Ignores its argument and passes exactly when the BooleanSupplier target reports false.
     */
    @Override
    public final boolean test(Object object) throws Exception {
        return !((BooleanSupplier) this.target).getAsBoolean();
    }

    /**
     * Stores the second argument in the map given first, keyed by the target Function applied to
     * it; a repeated key replaces the earlier entry.
     */
    @Override
    public final void accept(Object object, Object object2) throws Exception {
        ((Map) object).put(((Function) this.target).apply(object2), object2);
    }
}
