/*
 * Stores a SelectedCard as three strings in the given preferences, with the network kept as its
 * enum name, and rebuilds the card on get.
 */
package storage;

import android.content.SharedPreferences;

import app.storage.Storage;
import payment.CardBrand;
import payment.SelectedCard;

/**
 * The selected card, kept in the SDK's preferences so that it survives restarts.
 */
public final class SelectedCardStore implements Storage {

    private final SharedPreferences preferences;

    public SelectedCardStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public SelectedCard get() {
        String id = preferences.getString("selected_card_id", null);
        // The id decides presence: without it, get returns null even if the other two keys remain.
        if (id == null) {
            return null;
        }
        String network = preferences.getString("selected_card_network", null);
        // A stored name that CardBrand no longer has makes valueOf throw IllegalArgumentException.
        return new SelectedCard(id, network == null ? null : CardBrand.valueOf(network), preferences.getString("selected_card_digits", null));
    }

    @Override
    public void save(Object value) {
        SelectedCard card = (SelectedCard) value;
        // One editor and one apply write all three keys together. A null network or digits value
        // passes null to putString, which removes that key.
        preferences.edit()
                .putString("selected_card_id", card.cardId)
                .putString("selected_card_network", card.network == null ? null : card.network.name())
                .putString("selected_card_digits", card.lastDigits)
                .apply();
    }

    @Override
    public void clear() {
        preferences.edit().remove("selected_card_id").remove("selected_card_network").remove("selected_card_digits").apply();
    }
}
