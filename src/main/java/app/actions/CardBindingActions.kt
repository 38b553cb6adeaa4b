/*
 * Builds the action that gives up a card binding. ActionFactory.fromPayment and
 * CardBindingActions.cancelBinding both return a new CancelBindingAction carrying the id they were
 * given.
 */
package app.actions

import actions.Action

/** Gives up the running card binding of the flow with this analytics session id. */
class CancelBindingAction(val sessionId: String) : Action

object CardBindingActions {

    fun cancelBinding(sessionId: String): Action = CancelBindingAction(sessionId)
}

/** The card binding's actions under the name the 3-D Secure screen uses. */
object ActionFactory {

    fun fromPayment(id: String): Action = CardBindingActions.cancelBinding(id)
}
