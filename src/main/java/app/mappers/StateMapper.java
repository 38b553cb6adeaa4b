package app.mappers;

import app.checkout.state.AuthorizationState;
import app.checkout.state.UserCardsState;
import kotlin.jvm.functions.Function1;

/**
 * Maps a slice of the store's state for a screen; kind tells which: 0 the authorization slice to
 * its loading flag; 3 the user cards slice to itself, for the cards list.
 */
public final class StateMapper implements Function1 {

    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 0:
                return ((AuthorizationState) state).loading;
            case 3:
                return (UserCardsState) state;
            default:
                throw new IllegalStateException("No state mapper of kind " + kind);
        }
    }
}
