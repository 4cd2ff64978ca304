package view.animation

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Dp to px, rounded to the nearest pixel
 */
internal fun Int.dpToPx(): Int {
    // System resources give the device display metrics, ignoring any app-level overrides.
    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
    // Adding 0.5 rounds, e.g. 3 dp × 2.625 = 7.875 gives 8 px.
    return (this * displayMetrics.density + 0.5f).toInt()
}
