/*
 * A ViewPager whose paging can be switched off through setStopHorizontalScroll. While stopped, it
 * neither intercepts nor consumes touch events, so they go to its children or other views. While
 * paging and lockParentScroll is true, it asks its parent not to intercept from ACTION_DOWN until
 * ACTION_UP or ACTION_CANCEL.
 */
package com.quavivik.services.consumer.view.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerSlide : ViewPager {

    private var horizontalScrollStopped: Boolean = false
    private var lockParentScroll: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun setParentScrollable(flag: Boolean) {
        // Inverts the flag: passing false asks the parent to stop intercepting touches.
        parent.requestDisallowInterceptTouchEvent(!flag)
    }

    fun setStopHorizontalScroll(stopScroll: Boolean) {
        horizontalScrollStopped = stopScroll
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (!horizontalScrollStopped) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> if (lockParentScroll) setParentScrollable(false)
                MotionEvent.ACTION_UP -> if (lockParentScroll) setParentScrollable(true)
                MotionEvent.ACTION_CANCEL -> if (lockParentScroll) setParentScrollable(true)
            }
            super.onInterceptTouchEvent(event)
        } else {
            // Returning false leaves the gesture to child views instead of paging.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!horizontalScrollStopped) {
            super.onTouchEvent(event)
        } else {
            // Not consuming the event stops any paging drag while stopped.
            false
        }
    }

}
