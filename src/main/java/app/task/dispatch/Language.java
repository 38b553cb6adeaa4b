/*
 * Lists three language choices: SYSTEM, RU and EN.
 */
package app.task.dispatch;

public enum Language {
    SYSTEM,
    RU,
    EN;
}
