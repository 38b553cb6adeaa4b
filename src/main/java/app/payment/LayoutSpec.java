package app.payment;

import java.util.ArrayList;
import java.util.List;

import app.util.Checks;
import collect.Lists;
import pay.helpers.PayHelpers;

public final class LayoutSpec {

    public static final PayHelpers DEFAULT = new PayHelpers();

    public final CardBrand brand;
    public final List items;
    public final List icons;
    public final int columns;
    public final List spacers;
    public static final LayoutSpec DEFAULT_LAYOUT;
    public final static ArrayList sizes;
    public final static ArrayList gaps;

    /**
     * Only spacers is required. The default layout passes a null brand.
     */
    public LayoutSpec(CardBrand brand, List items, List icons, int columns, List spacers) {
        Checks.checkParameter(spacers, "spacers");
        this.brand = brand;
        this.items = items;
        this.icons = icons;
        this.columns = columns;
        this.spacers = spacers;
    }

    static {
        Integer[] sizesArray = {4, 10};
        sizes = (ArrayList) Lists.arrayListOf(sizesArray);

        Integer[] gapsArray = {4, 8, 12};
        gaps = (ArrayList) Lists.arrayListOf(gapsArray);

        List itemsList = new ArrayList();
        Integer[] iconsArray = {12, 13, 14, 15, 16, 17, 18, 19};
        List iconsList = Lists.arrayListOf(iconsArray);
        DEFAULT_LAYOUT = new LayoutSpec(null, itemsList, iconsList, 3, gaps);
    }
}
