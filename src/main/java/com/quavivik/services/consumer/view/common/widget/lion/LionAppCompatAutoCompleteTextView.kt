/*
 * Adds a tappable clear icon to the end of an auto-complete text field. setClearIcon shows the
 * close drawable only while the field has text. observeClearIconClicks turns a tap on that end
 * drawable into clearing the text, refocusing the field and calling the caller's callback.
 * setClearIcon reads the text only when it is called, so it must be called again after the text
 * changes.
 */
package com.quavivik.services.consumer.view.common.widget.lion

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui3.InputValidator
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding2.view.RxView
import util.DimensionUtils

class LionAppCompatAutoCompleteTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

  /**
   * Touches reach the stream only when forwardTouch returns true, and those touches are consumed;
   * all other touches go to the field's normal handling. The caller owns the returned Disposable.
   */
  fun observeClearIconClicks(callback: () -> Unit): Disposable = RxView.touches(this) {
    forwardTouch(this, it)
  }.filter { isActionUp(it) }
    .safeSubscribe {
      text?.clear()
      requestFocus()

      callback.invoke()
    }

  fun setClearIcon(@DrawableRes startDrawable: Int? = null) {
    // A resource id of 0 means no drawable, so an empty field shows no end icon.
    val endDrawable = if (text.isNotEmpty()) R.drawable.ics_f_close_circle else 0

    setCompoundDrawablesRelativeWithIntrinsicBounds(
      DimensionUtils.orZero(startDrawable),
      0,
      endDrawable,
      0
    )
  }

  private companion object {
    private fun forwardTouch(
      view: LionAppCompatAutoCompleteTextView,
      event: MotionEvent
    ): Boolean {
      return InputValidator.isEndDrawableTouched(view, event)
    }

    private fun isActionUp(event: MotionEvent): Boolean {
      return event.action == MotionEvent.ACTION_UP
    }
  }
}
