/*
 * Holds seven final service references, all passed to the one constructor and stored unchanged. It
 * does no work itself: a caller reaches the cards loader through cardsLoader, for example, and the
 * MultiTypeHandler that keeps the selected card through selectedCardStore. Nothing is created
 * lazily or checked, so a null passed in stays null for the life of the object.
 */
package api;

import app.core.MultiTypeHandler;
import app.resources.ResourceHolder;
import avatar.AvatarLoader;
import feature.cards.MerchantGate;
import feature.cards.UserCardsLoader;
import feature.cards.UserProfileLoader;
import ixvolor.EventReporter;

/**
 * The session's services in one place: resources, reporter, profile and cards loaders, the
 * checkout gate, the avatar loader and the selected-card store.
 */
public final class PaymentApi {

    public final ResourceHolder resources;
    public final EventReporter reporter;
    public final UserProfileLoader profileLoader;
    public final UserCardsLoader cardsLoader;
    public final MerchantGate merchantGate;
    public final AvatarLoader avatarLoader;
    public final MultiTypeHandler selectedCardStore;

    public PaymentApi(ResourceHolder resources, EventReporter reporter, UserProfileLoader profileLoader,
            UserCardsLoader cardsLoader, MerchantGate merchantGate, AvatarLoader avatarLoader,
            MultiTypeHandler selectedCardStore) {
        this.resources = resources;
        this.reporter = reporter;
        this.profileLoader = profileLoader;
        this.cardsLoader = cardsLoader;
        this.merchantGate = merchantGate;
        this.avatarLoader = avatarLoader;
        this.selectedCardStore = selectedCardStore;
    }
}
