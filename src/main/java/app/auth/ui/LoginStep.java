/*
 * Names the two login steps: authorization and selecting among users.
 */
package app.auth.ui;

public enum LoginStep {
    AUTHORIZATION,
    SELECT_USERS
}
