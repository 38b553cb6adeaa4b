/*
 * Holds one card from the backend's card list in public final fields set once by the constructor.
 * TypeCompanion.parse builds it from JSON, and ResponseDataMapper wraps it in a CardResult.
 */
package app.payment;

import java.util.List;

/**
 * A card as the backend lists it. Plain value holder with no checks, so any field may be null.
 */
public final class BackendCard {

    /**
     * ResponseDataMapper reads a card from a response's data object through this companion's
     * parse.
     */
    public static final TypeCompanion FACTORY = new TypeCompanion(null, 15);

    public final List authMethods;
    public final String issuer;
    public final String last4;
    public final String id;
    public final CardBrand brand;
    /**
     * TypeCompanion.parse stores 0 here when the JSON has no expiration_year.
     */
    public final int expirationYear;
    public final String theme;
    /**
     * From TypeCompanion.parse this is never null: a missing images object gives an empty map.
     */
    public final CardImages images;

    /**
     * The constructor order (id, authMethods, issuer, expirationYear, brand, last4, images,
     * theme) differs from the field order.
     */
    public BackendCard(String id, List authMethods, String issuer, int expirationYear, CardBrand brand, String last4, CardImages images, String theme) {
        this.id = id;
        this.authMethods = authMethods;
        this.issuer = issuer;
        this.expirationYear = expirationYear;
        this.brand = brand;
        this.last4 = last4;
        this.images = images;
        this.theme = theme;
    }
}
