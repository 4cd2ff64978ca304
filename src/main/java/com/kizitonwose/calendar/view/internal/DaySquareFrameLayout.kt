package com.kizitonwose.calendar.view.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A [FrameLayout] that is always as tall as it is wide.
 */
internal class DaySquareFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Any height limit from the parent is discarded, so height always follows width even where the
     * parent offers less room.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both dimensions to keep the view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
