package com.quavivik.commonandroid.divider

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * The design system's thin separator line between rows.
 */
class LPDivider @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null
) : View(mContext, attrs) {

    init {
        // A layout that sets its own background keeps it.
        if (background == null) {
            setBackgroundColor(Color.LTGRAY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives one line of 1 dp.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            Math.max(1, resources.displayMetrics.density.toInt())
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
