/*
 * Names LayoutSpec's brand parameters and keeps the shared group layouts, plus the spec used when
 * no brand matches.
 */
package app.payment

/** A card brand's LayoutSpec, under the names its table in PayHelpers gives. */
class CardBrandSpec(
    brand: CardBrand?,
    bins: List<BinRange>,
    allowedNumberLengths: List<Int>,
    cvcLength: Int,
    layoutSpec: List<Int>,
) : LayoutSpec(brand, bins, allowedNumberLengths, cvcLength, layoutSpec) {
    companion object {
        /** Group ends of an Amex number: 4, 6, 5 digits. */
        @JvmField
        val AMEX_LAYOUT: List<Int> = listOf(4, 10)

        /** Group ends of other numbers: groups of four. */
        @JvmField
        val DEFAULT_LAYOUT: List<Int> = listOf(4, 8, 12)

        /**
         * With no brand and no BIN ranges, this accepts any length from 12 to 19 digits with a
         * 3-digit CVC.
         */
        @JvmField
        val NO_BRAND = CardBrandSpec(null, emptyList(), listOf(12, 13, 14, 15, 16, 17, 18, 19), 3, DEFAULT_LAYOUT)
    }
}

/** Card numbers from prefix up to prefixEnd (or with that prefix alone), compared digit by digit. */
data class BinRange(val prefix: String, val prefixEnd: String?)
