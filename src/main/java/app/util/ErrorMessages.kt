/*
 * Maps a message string to a small integer code by the enum's declaration order, keeping 0 for no
 * match.
 */
package app.util

/**
 * The messages that the mobile backend puts in an error's data.message. An error keeps its
 * message as ordinal + 1, 0 standing for none or an unknown one.
 */
enum class ErrorMessage {
    /**
     * Names match exactly and case-sensitively: "AMOUNT_MISMATCH" has ordinal 1 and gives 2,
     * "amount_mismatch" gives 0; reordering these constants changes every code.
     */
    AMOUNT_LIMIT_EXCEEDED,
    AMOUNT_MISMATCH,
    CARD_NOT_FOUND,
    UNAUTHORIZED,
    INTERNAL_ERROR,
    UNKNOWN_GATEWAY,
    INSECURE_MERCHANT_ORIGIN,
    INVALID_AMOUNT,
    INVALID_COUNTRY,
    INVALID_CURRENCY,
    INVALID_REQUEST,
    UNKNOWN_MERCHANT,
    UNKNOWN_MERCHANT_ORIGIN,
}

/** The message's ordinal + 1, or 0 for a message the SDK does not know. */
fun toErrorMessage(message: String): Int =
    ErrorMessage.values().firstOrNull { it.name == message }?.let { it.ordinal + 1 } ?: 0
