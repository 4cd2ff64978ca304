/*
 * Sizes a ViewPager to the height of one chosen view: after the normal measure pass, that view is
 * measured at the pager's width with unlimited height, and the pager is measured again at exactly
 * that height.
 */
package com.quavivik.services.consumer.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var contentView: View? = null

    fun setContentView(view: View?) {
        contentView = view
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        contentView?.let {
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            var height = it.measuredHeight

            // Keeps the height at zero or above; for example, a measured height of 120 stays 120.
            height = 0.coerceAtLeast(height)

            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }
}
