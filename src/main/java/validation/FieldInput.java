package validation;

/**
 * The text of a card-form field, as a validator reads it.
 */
public abstract class FieldInput {
}
