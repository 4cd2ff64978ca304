package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var height = 0

    (0 until childCount).forEach { i ->
      val child: View = getChildAt(i)
      // Each visible page is measured with unbounded height, and the tallest natural height
      // becomes the pager's exact height.
      if (child.visibility == View.VISIBLE) {
        child.measure(
          widthMeasureSpec,
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        height = maxOf(height, child.measuredHeight)
      }
    }

    // If no child is visible, height stays 0 and the pager collapses to zero height.
    val newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    super.onMeasure(widthMeasureSpec, newHeightSpec)
  }
}
