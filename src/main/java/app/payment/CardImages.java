/*
 * Wraps the map of image URLs that TypeCompanion.parse builds from a backend card's images object,
 * keyed as in the JSON.
 */
package app.payment;

import java.util.Map;

/**
 * A backend card's images: the "images" object's URLs by name.
 */
public final class CardImages {
    public final Map urls;

    /**
     * Keeps the given map as is, and null is accepted.
     */
    public CardImages(Map urls) {
        this.urls = urls;
    }
}
