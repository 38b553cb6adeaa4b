package app.cardform;

/**
 * The profile the payment screen shows: the user's (ProfileOption) or none (EmptyAction).
 */
public interface Option {
}
