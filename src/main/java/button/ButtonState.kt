package button

import android.graphics.drawable.Drawable

import payment.SavedCard

/** What the pay button shows besides the logo. */
sealed class ButtonState

/** No user data: the plain "pay" title. */
object NotPersonalizedState : ButtonState()

/** The user's card: its masked number and network icon. */
data class CardState(val info: SavedCard) : ButtonState()

/** The user's avatar next to the title. */
data class AvatarState(val avatar: Drawable?) : ButtonState()

/** The user's card and avatar. */
data class CardWithAvatarState(val info: SavedCard, val avatar: Drawable?) : ButtonState()
