// Stand-in for the window insets handed to an InsetsListener; the code reads none of its members.
package insets;

public final class WindowInsetsData {
}
