/*
 * A span that installs the given typeface on the paint for both drawing and measuring, so measured
 * widths match the drawn text; the paint's previous typeface is read first, so its styles can
 * carry over.
 */
package com.quavivik.commonandroid.form.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class TypeFaceSpanCompat(
    text: String,
    newTypeface: Typeface
) : TypefaceSpan(text) {

    private val typeface = newTypeface

    // Fakes the bold/italic styles of the previous typeface that the new one lacks.
    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        val lastTypeface = paint.typeface
        val lastStyle = lastTypeface?.style ?: 0

        // Keeps style bits the old face had and the new one lacks, e.g. old BOLD_ITALIC (3) with
        // new ITALIC (2) gives 3 and not 2 = 1, so only bold is faked.
        val lastStyleDiff: Int = lastStyle and typeface.style.inv()
        if (lastStyleDiff and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (lastStyleDiff and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
