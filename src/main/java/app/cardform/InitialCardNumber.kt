/*
 * The callback lives in the base class and only PrefilledCardNumber adds text; because the class
 * is sealed, a when expression over it must cover both subclasses.
 */
package app.cardform

/**
 * What the card number field starts with when it is bound: nothing, or a number entered before.
 * Either way, onValidityChanged receives the number once its editing ends on a valid one.
 */
sealed class InitialCardNumber(val onValidityChanged: (String) -> Unit)

class EmptyCardNumber(onValidityChanged: (String) -> Unit) : InitialCardNumber(onValidityChanged)

class PrefilledCardNumber(val text: String, onValidityChanged: (String) -> Unit) : InitialCardNumber(onValidityChanged)
