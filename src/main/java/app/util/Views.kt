package app.util

import android.view.View

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and the room it takes. */
fun View.hide() {
    visibility = View.GONE
}

/** Hides the soft keyboard of the view's window. */
fun View.hideKeyboard() {
    KeyboardUtils.INSTANCE.hideKeyboard(this)
}

/** Shows the views. */
fun visible(vararg views: View) {
    views.forEach { it.visibility = View.VISIBLE }
}

/** Hides the views and the room they take. */
fun gone(vararg views: View) {
    views.forEach { it.visibility = View.GONE }
}
