package flow

import actions.SetCardDetailsAction
import payment.CardDetails
import request.CardData

/** SetCardDetailsAction from a bind request's card. */
class BindCardAction(card: CardData) : SetCardDetailsAction(
    CardDetails(card.number, card.expirationMonth.toIntOrNull(), card.expirationYear.toIntOrNull(), card.cvn),
)
