/*
 * Immutable snapshot of a raw card list, a selected index and a loading flag, with a masked copy
 * helper that changes some fields while keeping the others from an existing instance.
 */
package app.checkout.state;

import java.util.List;
import java.util.Objects;

public final class UserCardsState {
    public final List cards;
    public final int selectedIndex;
    public final boolean loading;

    public UserCardsState(
            List cards,
            int selectedIndex,
            boolean loading) {
        this.cards = cards;
        this.selectedIndex = selectedIndex;
        this.loading = loading;
    }

    public String toString() {
        return "UserCardsState(cards=" + this.cards + ", selected=" + this.selectedIndex + ", loading=" + this.loading + ')';
    }

    // Each set bit in mask keeps the matching value of source.
    public static UserCardsState copy(UserCardsState source, List cards, int selectedIndex, boolean loading, int mask) {
        // E.g. mask 5 (1 | 4) keeps source's cards and loading and takes only selectedIndex from
        // the argument; bit 2 stands for selectedIndex, and mask 0 uses all three arguments as
        // given.
        if ((mask & 1) != 0) {
            cards = source.cards;
        }

        if ((mask & 2) != 0) {
            selectedIndex = source.selectedIndex;
        }

        if ((mask & 4) != 0) {
            loading = source.loading;
        }

        return new UserCardsState(cards, selectedIndex, loading);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof UserCardsState))
            return false;
        UserCardsState other = (UserCardsState) that;
        if (!Objects.equals(cards, other.cards))
            return false;
        if (selectedIndex != other.selectedIndex)
            return false;
        if (loading != other.loading)
            return false;
        return true;
    }

    /**
     * Folds the three fields in order with factor 31: null cards, index 2 and loading true give (0
     * * 31 + 2) * 31 + 1 = 63.
     */
    public int hashCode() {
        int result = 0;
        if (cards == null) {
            result = 0;
        } else {
            result = cards.hashCode();
        }
        result *= 31;
        result += selectedIndex;
        result *= 31;
        return result + (loading ? 1 : 0);
    }
}
