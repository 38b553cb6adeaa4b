package payments;

/** What a card binding ends with (CardId). */
public interface CardBindingResult {
}
