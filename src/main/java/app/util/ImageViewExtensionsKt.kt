/*
 * Shows or hides a view and flips the ImageView vertically to match. toggleVisibility expands
 * whenever the view is not VISIBLE, so INVISIBLE counts as collapsed.
 */
package app.util

import android.view.View
import android.widget.ImageView

fun ImageView.toggleVisibility(viewToBeToggled: View) {
    setExpanded(expanded = viewToBeToggled.visibility != View.VISIBLE, viewToBeToggled)
}

fun ImageView.setExpanded(expanded: Boolean, viewToBeToggled: View) {
    if (expanded) {
        scaleY = 1f
        viewToBeToggled.visibility = View.VISIBLE
    } else {
        scaleY = -1f
        viewToBeToggled.visibility = View.GONE
    }
}
