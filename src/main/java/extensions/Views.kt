/*
 * Lets Java call the extension as Views.setGone(view, gone).
 */
@file:JvmName("Views")

package extensions

import android.view.View

/** Hides the view without keeping its space (gone), or shows it. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
