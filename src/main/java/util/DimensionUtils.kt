package util

import android.content.Context
import android.content.res.Resources
import java.util.Locale

object DimensionUtils {

    /**
     * Dp to px with the device display metrics, rounded to the nearest pixel.
     */
    fun dpToPx(dp: Int): Int =
        (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Dp to px with the given context's display metrics, rounded to the nearest pixel.
     */
    fun dpToPx(dp: Float, context: Context): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp(dp: Int): Int = dpToPx(dp)

    fun toPx(dp: Int): Int = dpToPx(dp)

    fun toPixels(dp: Int): Int = dpToPx(dp)

    /**
     * Null becomes 0; any non-null value passes through unchanged.
     */
    fun orZero(value: Int?): Int = value ?: 0

    fun nullToZero(value: Int?): Int = value ?: 0

    fun toInt(value: Int?): Int = value ?: 0

    fun toDurationDays(value: Int?): Int = value ?: 0

    fun prefetchCount(value: Int?): Int = value ?: 0

    fun toStyleBits(value: Int?): Int = value ?: 0

    /**
     * Two-digit month number, e.g. 3 gives "03".
     */
    fun formatMonth(month: Int): String = String.format(Locale.US, "%02d", month)
}
