package app.cardform;

/**
 * The payment screen's profile state: a ProfileOption with the user's name and avatar, or
 * EmptyAction while there is no profile.
 */
public sealed interface Option permits ProfileOption, EmptyAction {
}
