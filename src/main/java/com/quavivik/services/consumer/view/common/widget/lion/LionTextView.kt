/*
 * An AppCompatTextView with nothing added; the @JvmOverloads constructors pass their arguments
 * straight to it.
 */
package com.quavivik.services.consumer.view.common.widget.lion

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LionTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
