package view.animation

import android.content.Context
import android.util.DisplayMetrics

internal object DensityConverter {
    /**
     * Dp to px
     */
    fun dpToPx(dp: Float, context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Scales dp by densityDpi over 160 and truncates the result; 10.5 dp at 240 dpi gives
        // 15.75, which becomes 15 px.
        return (dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }
}
