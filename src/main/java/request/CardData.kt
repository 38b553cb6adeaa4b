package request

/** A bind request's card, as sent. */
data class CardData(val number: String, val expirationMonth: String, val expirationYear: String, val cvn: String)
