/*
 * A nested scroll view whose touch scrolling can be switched off. Both touch overrides check
 * `scrollingEnabled` first; only touch handling depends on the flag, so scrolling started from
 * code still works.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableScrollView : NestedScrollView {

    var scrollingEnabled: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, the scroll view never intercepts, so child views keep receiving the
        // touches.
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed, and super is skipped by short-circuiting.
        return scrollingEnabled && super.onTouchEvent(ev)
    }
}
