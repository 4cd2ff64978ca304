/*
 * Compound layout that inflates amount_view and styles its two text views, amountTextPrimary and
 * amountTextSecondary, the same way from XML attributes. Colour, size and font are each applied
 * only when that attribute is set, so an unset one leaves the layout's own styling in place on
 * both views.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.R.id as ViewIds

class AmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come first, because the findViewById calls below can only find these
        // children after it.
        View.inflate(context, R.layout.amount_view, this)
        // Indices follow R.styleable.AmountView: 0 font, 1 text colour, 2 text size.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AmountView,
            0,
            0
        )
        // text color
        if (a.hasValue(1)) {
            val color = a.getColor(
                1,
                ContextCompat.getColor(context, R.color.gray_primary)
            )
            findViewById<TextView>(ViewIds.amountTextPrimary).setTextColor(color)
            findViewById<TextView>(ViewIds.amountTextSecondary).setTextColor(color)
        }
        // text size
        if (a.hasValue(2)) {
            // getDimensionPixelSize has already turned dp or sp into pixels, so the size is set in
            // COMPLEX_UNIT_PX to avoid scaling it twice; for example 16sp at a scaled density of 2
            // becomes 32px.
            val textSize = a.getDimensionPixelSize(2, 0).toFloat()
            findViewById<TextView>(ViewIds.amountTextPrimary).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            findViewById<TextView>(ViewIds.amountTextSecondary).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // text font
        if (a.hasValue(0)) {
            val fontResId = a.getResourceId(
                0,
                R.font.montserrat_semi_bold
            )
            val typeface = ResourcesCompat.getFont(context, fontResId)
            findViewById<TextView>(ViewIds.amountTextPrimary).typeface = typeface
            findViewById<TextView>(ViewIds.amountTextSecondary).typeface = typeface
        }
        // The TypedArray is released here, so every attribute read must happen above this line.
        a.recycle()
    }
}
