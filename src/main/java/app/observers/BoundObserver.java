/*
 * The emitted value is not passed on: kind 7 just calls bindCards, and any other kind throws only
 * when the first change arrives.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.auth.ui.CardsListFragment;

/**
 * One class stands for several bound observers; kind picks the receiver and what a change runs.
 * 7: the cards list rebinds its rows on every new user-cards state (receiver CardsListFragment).
 */
public final class BoundObserver implements Observer<Object> {

    public final Object receiver;

    public final int kind;

    public BoundObserver(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 7:
                ((CardsListFragment) receiver).bindCards();
                return;
            default:
                throw new IllegalStateException("No bound observer of kind " + kind);
        }
    }
}
