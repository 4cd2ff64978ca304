/*
 * Sets each corner radius of a GradientDrawable, and any corner left out stays square.
 */
package app.util

import android.graphics.drawable.GradientDrawable

fun GradientDrawable.setCornerRadii(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
) {
    // cornerRadii takes an x and y radius per corner, clockwise from top-left, so each value
    // appears twice.
    this.cornerRadii = floatArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft
    )
}
