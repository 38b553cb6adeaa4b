/*
 * Status bar appearance options with their string form; isActive is false only for None, whose
 * string is "none".
 */
package app.core;

public enum StatusBarStyle {
    Light("light"),
    Dark("dark"),
    None("none");

    public String style;

    StatusBarStyle(String style) {
        this.style = style;
    }

    public final boolean isActive() {
        return !style.equals("none");
    }
}
