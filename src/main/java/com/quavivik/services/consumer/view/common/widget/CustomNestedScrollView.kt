/*
 * Detects when scrolling stops. Each scroll step is forwarded to onScrolled. scheduleScrollCheck
 * records scrollY and polls every 50 ms, reporting onScrollSettled once two readings match.
 * Settling is only reported after a caller invokes scheduleScrollCheck.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView(context: Context, attrs: AttributeSet) :
  NestedScrollView(context, attrs) {

  interface OnScrollListener {
    fun onScrollSettled()
    fun onScrolled()
  }

  var onScrollListener: OnScrollListener? = null

  private val settleDelay = 50L

  private var lastScrollY = 0

  fun scheduleScrollCheck() {
    lastScrollY = scrollY
    // Each call posts its own checker, so repeated calls run pollers side by side.
    postDelayed(ScrollSettleChecker(), settleDelay)
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    onScrollListener?.onScrolled()
    super.onScrollChanged(l, t, oldl, oldt)
  }

  // Reports the scroll as settled once the position stops changing between checks.
  inner class ScrollSettleChecker : Runnable {
    override fun run() {
      val newScrollY: Int = scrollY
      // For example, 300 then 300 counts as settled. 300 then 340 stores 340 and checks again 50
      // ms later.
      if (lastScrollY - newScrollY == 0) {
        onScrollListener?.onScrollSettled()
      } else {
        lastScrollY = scrollY
        postDelayed(ScrollSettleChecker(), settleDelay)
      }
    }
  }
}
