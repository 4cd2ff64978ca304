/*
 * Text input that draws its tag string as a fixed prefix before the typed text. After the first
 * measure pass the left padding grows by the prefix width. Each draw then paints the tag at the
 * original left padding, on the first line's baseline, so the tag must be a non-null String.
 */
package com.quavivik.services.consumer.view.common

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class PrefixEditText : TextInputEditText {

    constructor(context: Context) : super(context)
    constructor (context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * Stays -1 until the padding is applied, then holds the original left padding, which is the x
     * where the prefix is drawn; e.g. padding 16 and prefix glyphs summing 30 give a new padding
     * of 46.
     */
    private var prefixWidth: Int = -1

    // The prefix is the view's tag; the left padding is widened once so the text starts after it
    private fun applyPrefixPadding() {
        if (prefixWidth == -1) {
            val tag = this.tag as String
            val widths = FloatArray(tag.length)
            paint.getTextWidths(tag, widths)
            val textWidth = widths.reduce { acc, width -> acc + width }
            prefixWidth = paddingLeft
            setPadding(
                (textWidth + prefixWidth).toInt(),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(
            this.tag as String,
            prefixWidth.toFloat(),
            getLineBounds(0, null).toFloat(),
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applyPrefixPadding()
    }
}
