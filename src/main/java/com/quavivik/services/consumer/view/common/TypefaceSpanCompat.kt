/*
 * Applies a given Typeface object to both drawing and measuring, so the measured text widths match
 * what is drawn.
 */
package com.quavivik.services.consumer.view.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import util.DimensionUtils

class TypefaceSpanCompat(family: String, private val newTypeface: Typeface) :
    TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newTypeface)
    }

    private fun applyTypeface(paint: Paint, tf: Typeface) {

        // Styles the old typeface had but the new one lacks are faked on the paint
        val oldStyle = DimensionUtils.orZero(paint.typeface?.style)
        // Holds the bits set in the old style but not the new; e.g. old BOLD|ITALIC (3) with new
        // BOLD (1) gives 2, so only italic is faked by skew.
        val fakeStyle = oldStyle and tf.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
