/*
 * Wraps a fixed value as a Function0. invoke returns the same object on every call whatever kind
 * holds, so kind only labels the use.
 */
package app.provider;

import kotlin.jvm.functions.Function0;

/**
 * A function that gives back the value it was made with; kind 12 is the API client's base URL.
 */
public final class ProviderLambda implements Function0 {

    public final Object value;

    public final int kind;

    public ProviderLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
