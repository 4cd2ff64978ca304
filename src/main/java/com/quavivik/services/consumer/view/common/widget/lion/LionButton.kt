/*
 * An AppCompatButton with nothing added; all constructor overloads pass their arguments straight
 * to AppCompatButton.
 */
package com.quavivik.services.consumer.view.common.widget.lion

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class LionButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr)
