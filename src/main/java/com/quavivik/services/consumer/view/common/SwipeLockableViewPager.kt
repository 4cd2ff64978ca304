/*
 * View pager whose swiping can be switched off and whose animated page changes can be pinned to a
 * fixed length. Swiping stays off until swipePagingEnabled is set to true.
 */
package com.quavivik.services.consumer.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager : ViewPager {
    var swipePagingEnabled: Boolean = false

    companion object

    class FixedDurationScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Ignores the requested duration, so each animated page change lasts 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }

    // Replaces ViewPager's internal scroller through reflection with a fixed-duration one
    fun setMyScroller() {
        try {
            val viewPager = ViewPager::class.java
            val scroller = viewPager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, FixedDurationScroller(context))
        } catch (e: Exception) {
            // If the private field is missing or inaccessible, the stack trace is printed and the
            // pager keeps its own scroller.
            e.printStackTrace()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While swiping is disabled, the pager neither intercepts nor consumes touches, so swipes
        // don't change pages.
        return if (swipePagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipePagingEnabled) {
            super.onTouchEvent(event)
        } else false

    }
}
