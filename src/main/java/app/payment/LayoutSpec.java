package app.payment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.Checks;
import collect.Lists;
import pay.helpers.PayHelpers;

/**
 * What the card form needs to know of a card brand: its BIN ranges, the allowed number lengths, the
 * length of its security code and where the number's digit groups end. {@link #DEFAULT} looks
 * specs up by brand or by a (partial) card number; each brand's is a {@link CardBrandSpec}.
 */
public class LayoutSpec {

    public static final PayHelpers DEFAULT = new PayHelpers();

    public final CardBrand brand;
    public final List<BinRange> bins;
    public final List numberLength;
    public final int codeLength;
    public final List gaps;
    /** The spec when no brand is known: numbers of 12 to 19 digits, a 3-digit code, groups of four. */
    public static final LayoutSpec DEFAULT_LAYOUT;
    public final static ArrayList amexGaps;
    public final static ArrayList defaultGaps;

    /**
     * Only gaps is required. The default layout passes a null brand.
     */
    public LayoutSpec(CardBrand brand, List<BinRange> bins, List numberLength, int codeLength, List gaps) {
        Checks.checkParameter(gaps, "gaps");
        this.brand = brand;
        this.bins = bins;
        this.numberLength = numberLength;
        this.codeLength = codeLength;
        this.gaps = gaps;
    }

    static {
        Integer[] amexGapsArray = {4, 10};
        amexGaps = (ArrayList) Lists.arrayListOf(amexGapsArray);

        Integer[] gapsArray = {4, 8, 12};
        defaultGaps = (ArrayList) Lists.arrayListOf(gapsArray);

        List bins = new ArrayList();
        Integer[] lengthsArray = {12, 13, 14, 15, 16, 17, 18, 19};
        List numberLengths = Lists.arrayListOf(lengthsArray);
        DEFAULT_LAYOUT = new LayoutSpec(null, bins, numberLengths, 3, defaultGaps);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutSpec)) {
            return false;
        }
        LayoutSpec spec = (LayoutSpec) other;
        return brand == spec.brand && codeLength == spec.codeLength && Objects.equals(bins, spec.bins)
                && Objects.equals(numberLength, spec.numberLength) && Objects.equals(gaps, spec.gaps);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brand, bins, numberLength, codeLength, gaps);
    }
}
