package app.payment;

import pay.helpers.PayHelpers;

/**
 * The card form's lookup of brand specs; the brands and their ranges are those of
 * {@link PayHelpers#getBrandSpec} and {@link PayHelpers#detectBrand}.
 */
public final class BrandSpecs {

    private final PayHelpers brands = new PayHelpers();

    /** The spec of the brand, or the no-brand spec for null. */
    public LayoutSpec forBrand(CardBrand brand) {
        return LayoutSpec.of(brands.getBrandSpec(brand));
    }

    /**
     * The spec of the one brand the (possibly partial, possibly spaced) number belongs to, or the
     * no-brand spec when none or several match.
     */
    public LayoutSpec forNumber(String number) {
        return LayoutSpec.of(brands.detectBrand(number));
    }
}
