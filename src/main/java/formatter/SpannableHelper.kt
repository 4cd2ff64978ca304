package formatter

import android.content.Context
import android.text.SpannableStringBuilder
import app.format.TextSpanHelper

/**
 * Builds texts with spans described by maps (SPAN_STRING, SPAN_FACE, SPAN_COLOR, SPAN_ONCLICK).
 */
object SpannableHelper {

    /**
     * [baseString] with each of [spans] set over the first occurrence of its SPAN_STRING.
     */
    fun createSpannable(
        context: Context,
        baseString: String,
        spans: List<Map<String, Any>>
    ): SpannableStringBuilder = TextSpanHelper.buildSpannableText(context, baseString, spans)
}
