/*
 * Fills this frame with the loading-page layout as soon as it is constructed.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quavivik.services.consumer.R

class AppLoadingPage @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    inflateLayout()
  }

  fun inflateLayout() {
    // Passing this as root attaches the inflated views directly as children, so each further call
    // adds another copy.
    inflate(context, R.layout.default_loading_page_improvement, this)
  }
}
