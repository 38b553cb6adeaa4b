package app.payment

/**
 * What a card brand allows: its BIN ranges, number lengths, CVC length and the digit groups of its
 * number. LayoutSpec holds the same under older names.
 */
data class CardBrandSpec(
    val brand: CardBrand?,
    val bins: List<BinRange>,
    val allowedNumberLengths: List<Int>,
    val cvcLength: Int,
    val layoutSpec: List<Int>,
) {
    companion object {
        /** Group ends of an Amex number: 4, 6, 5 digits. */
        @JvmField
        val AMEX_LAYOUT: List<Int> = listOf(4, 10)

        /** Group ends of other numbers: groups of four. */
        @JvmField
        val DEFAULT_LAYOUT: List<Int> = listOf(4, 8, 12)

        @JvmField
        val NO_BRAND = CardBrandSpec(null, emptyList(), listOf(12, 13, 14, 15, 16, 17, 18, 19), 3, DEFAULT_LAYOUT)
    }
}

/** Card numbers from prefix up to prefixEnd (or with that prefix alone), compared digit by digit. */
data class BinRange(val prefix: String, val prefixEnd: String?)
