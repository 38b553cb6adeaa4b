/*
 * A month and a year, kept as given with no range check.
 */
package app.cardform;

public final class ExpirationDate {
    public final int month;
    public final int year;

    public ExpirationDate(int month, int year) {
        this.month = month;
        this.year = year;
    }
}
