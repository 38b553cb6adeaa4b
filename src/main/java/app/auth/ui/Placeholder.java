/*
 * Declares an empty final class with no members.
 */
package app.auth.ui;

public final class Placeholder {
}
