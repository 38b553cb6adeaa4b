/*
 * Holds only the id string, fixed at construction and never changed.
 */
package checkout;

/**
 * A card the binding backend has bound and verified: its id among the user's cards.
 */
public final class BoundCard {

    public final String id;

    public BoundCard(String id) {
        this.id = id;
    }
}
