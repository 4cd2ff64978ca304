/*
 * Text span that applies a given typeface when text is drawn and when it is measured. If the
 * replaced typeface had bold or italic and the new one lacks it, that style is simulated on the
 * paint.
 */
package com.quavivik.services.consumer.view.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import util.DimensionUtils

class CustomTypefaceSpan(
    family: String,
    private val newTypeface: Typeface
) : TypefaceSpan(family) {
    private fun applyTypeface(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old: Typeface? = paint.typeface
        oldStyle = DimensionUtils.toStyleBits(old?.style)
        // Styles the old typeface had but the new one lacks are simulated on the paint
        val fake: Int = oldStyle and tf.style.inv()
        // Example: an old BOLD_ITALIC style (3) and a new ITALIC style (2) give fake = 3 and
        // inv(2) = 1, so only bold is faked.
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            // A negative skew slants the glyphs to the right, standing in for italic.
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newTypeface)
    }
}
