/*
 * Renders a numbered list inside a scroll view. Construction adds one vertical LinearLayout as the
 * only child and reads the text appearance and margins from styleable attributes. setItem clears
 * that layout and, for each message, inflates and attaches a row through SerialRow.create, then
 * binds it with its one-based number. Each row's placeholder shows the total count followed by two
 * dots.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.quavivik.services.consumer.R.styleable as Styleables
import app.ui.binding.FaqIndexItemBinding
import com.quavivik.services.consumer.R

class AutoSerialNumberTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
  var itemTextAppearance: Int = 0
  var itemMarginStart: Float = 0f
  var itemMarginBottom: Float = 0f

  init {
    LinearLayout(context)
      .apply {
        orientation = LinearLayout.VERTICAL
        this@AutoSerialNumberTextView.addView(this)
      }
    // Indices follow the styleable array order, so the appearance is index 0, the bottom margin
    // index 1 and the start margin index 2. A missing appearance stays 0, which bind treats as
    // none.
    context.obtainStyledAttributes(attrs, Styleables.autoSerialNumberTextView).apply {
      itemTextAppearance = getResourceId(0, 0)
      itemMarginStart = getDimension(2, 0f)
      itemMarginBottom = getDimension(1, 0f)
      // The values have already been copied into the fields, so the TypedArray can be returned to
      // the pool here.
      recycle()
    }
  }

  fun setItem(messages: Array<String>) {
    // Skips filling when the LinearLayout added in init is no longer present.
    if (childCount == 0) return
    (getChildAt(0) as LinearLayout).apply {
      removeAllViews()
    }.also {
      var index = 0
      for (message in messages) {
        // For three messages this produces rows "1.", "2." and "3.", each with placeholder "3..".
        // Only the first two rows get a bottom margin.
        SerialRow.create(
          context, it, itemTextAppearance, itemMarginStart, itemMarginBottom, messages.size
        ).bind(index++, message, messages)
      }
    }
  }

  class SerialRow(
    val view: View,
    val textAppearance: Int,
    val marginStart: Float,
    val marginBottom: Float,
    val count: Int
  ) {
    fun bind(index: Int, message: String, messages: Array<String>) {
      FaqIndexItemBinding.bind(view).apply {
        indexPlaceholder.text = "$count.."
        this.index.text = (index + 1).toString().plus(".")
        this.message.text = message
        if (textAppearance != 0) {
          // API 23 and later take only the style; older versions need the context variant.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.index.setTextAppearance(textAppearance)
            this.message.setTextAppearance(textAppearance)
            this.indexPlaceholder.setTextAppearance(textAppearance)
          } else {
            this.message.setTextAppearance(view.context, textAppearance)
            this.index.setTextAppearance(view.context, textAppearance)
            this.indexPlaceholder.setTextAppearance(view.context, textAppearance)
          }
        }
        (this.message.layoutParams as ViewGroup.MarginLayoutParams).apply {
          marginStart = this@SerialRow.marginStart.toInt()
        }
        this.message.requestLayout()
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
          // The last row gets no bottom margin, so the list ends flush.
          bottomMargin = if (index == messages.size - 1) 0 else marginBottom.toInt()
        }
        view.requestLayout()
      }
    }

    companion object Factory {
      fun create(
        context: Context,
        parent: LinearLayout,
        textAppearance: Int,
        marginStart: Float,
        marginBottom: Float,
        count: Int
      ): SerialRow {
        // Inflating without a root drops the XML layout params of the row. addView then gives it
        // LinearLayout defaults, which are MarginLayoutParams, so the cast in bind succeeds.
        val view: View = LayoutInflater.from(context)
          .inflate(R.layout.item_auto_ol, null, true).also {
            parent.addView(it)
          }
        return SerialRow(view, textAppearance, marginStart, marginBottom, count)
      }
    }
  }
}
