/*
 * Immutable pair of card details and a threeDsUri, compared and hashed by value; either field may
 * be null, and equals, hashCode and toString all accept that.
 */
package app.checkout.state;

import android.net.Uri;

import java.util.Objects;

import payment.CardDetails;

public final class CardBindingState {
    public final CardDetails cardDetails;
    public final Uri threeDsUri;

    public CardBindingState(CardDetails cardDetails, Uri threeDsUri) {
        this.cardDetails = cardDetails;
        this.threeDsUri = threeDsUri;
    }

    public String toString() {
        // The URI is printed under the label show3DS, not under its field name.
        return "CardBindingState(cardDetails=" + this.cardDetails + ", show3DS=" + this.threeDsUri + ')';
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof CardBindingState))
            return false;
        CardBindingState other = (CardBindingState) that;
        if (!Objects.equals(cardDetails, other.cardDetails))
            return false;
        if (!Objects.equals(threeDsUri, other.threeDsUri))
            return false;
        return true;
    }

    /**
     * A null field counts as 0, so the all-null default in the store hashes to 0 * 31 + 0 = 0;
     * otherwise the card hash is multiplied by 31 before the URI hash is added.
     */
    public int hashCode() {
        int result = 0;
        if (cardDetails == null) {
            result = 0;
        } else {
            result = cardDetails.hashCode();
        }
        result *= 31;

        if (this.threeDsUri == null) {
            return result + 0;
        } else {
            return result + threeDsUri.hashCode();
        }
    }
}
