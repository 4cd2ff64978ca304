/*
 * Provides an auto-complete text field that can show a clear icon at its end and empty itself when
 * that icon is tapped. Every constructor ends in the three-argument one, which applies a fixed
 * theme to the context before calling the parent. setClearIcon decides whether the end drawable is
 * shown, based on the current text and a caller flag. The touch listener from
 * setClearIconTouchListener then uses isTouchOnClearIcon to find taps on that drawable, so the
 * icon must be set first.
 */
package com.quavivik.commonandroid.form

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.quavivik.services.consumer.R.drawable as DrawableRes
import com.quavivik.services.consumer.R.attr as InsiderTracker
import com.quavivik.services.consumer.R.style as StyleResources

class LPAutoCompleteTextView : AppCompatAutoCompleteTextView {
    constructor(context: Context) : this(context, null)
    /**
     * Supplies the auto-complete style attribute as the default style when only attributes are
     * given.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        InsiderTracker.autoCompleteTextViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ContextThemeWrapper(context, StyleResources.autoCompleteTextViewTheme),
        attrs,
        defStyleAttr
    )

    fun setClearIconTouchListener() {
        setOnTouchListener(object : OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                val textView = view as TextView
                if (isTouchOnClearIcon(textView, event!!)) {
                    // Empties the text before focus is requested, so the field keeps focus after a
                    // clear.
                    text.clear()

                    requestFocus()
                }
                // Every touch is passed on to the view's own handling, so cursor placement and
                // other default behaviour still happen.
                return textView.onTouchEvent(event)
            }
        })
    }

    // True when the touch lands on the end compound drawable (the clear icon).
    fun isTouchOnClearIcon(
        textView: TextView,
        event: MotionEvent,
    ): Boolean {
        val drawables = textView.compoundDrawables
        // Compound drawables come back in left, top, right, bottom order, so index 2 is the
        // right-hand drawable.
        val rightDrawable = drawables[2]
        return if (rightDrawable == null) {
            false
        } else {
            // Worked example: width 500, icon width 48, right padding 16 gives an edge of 436, so
            // touches with x of 436 or more count.
            val iconRightEnds =
                textView.width - rightDrawable.bounds.width() - textView.paddingRight
            event.x >= iconRightEnds
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setClearIcon(
        startDrawable: Int? = null,
        isEnabled: Boolean,
    ) {
        val clearDrawable =
            if (this.text.isNotEmpty() && isEnabled) DrawableRes.clear_icon else 0
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            startDrawable ?: 0,
            0,
            clearDrawable,
            0
        )
    }
}
