/*
 * There is one constant only, so callers test for null versus INVALID.
 */
package check;

/**
 * What a validator returns for a field that does not pass; null stands for a field that passes.
 */
public enum ValidationResult {
    INVALID
}
