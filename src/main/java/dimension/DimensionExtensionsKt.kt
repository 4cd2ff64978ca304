package dimension

import util.DimensionUtils

/**
 * Dp to px, rounded to the nearest pixel
 */
fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

val Int.dp: Int
    get() = DimensionUtils.dpToPx(this)
