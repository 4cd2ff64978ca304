package ext

import util.DimensionUtils

/**
 * Dp to px, rounded to the nearest pixel; a null size gives 0.
 */
fun nullableDpToPx(dp: Int?): Int = dp?.let { DimensionUtils.dpToPx(it) } ?: 0
