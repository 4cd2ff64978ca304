/*
 * Converts dp to pixels by scaling with densityDpi / 160 and truncating toward zero, so 10 dp at
 * 480 dpi gives 30 px.
 */
package app.format

import android.content.Context

object DpConverter {

  fun dpToPx(dp: Float, context: Context): Int {
    val metric = context.resources.displayMetrics.densityDpi.toFloat() / 160
    return (dp * metric).toInt()
  }
}
