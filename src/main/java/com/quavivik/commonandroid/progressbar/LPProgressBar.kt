package com.quavivik.commonandroid.progressbar

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar

/**
 * Horizontal progress bar from 0 to 100. The filled part is drawn with the drawable given to
 * setProgressBarBackground, cut to the progress from the start edge.
 */
class LPProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = false
        max = 100
    }

    /**
     * A null drawable leaves the current fill in place.
     */
    fun setProgressBarBackground(drawable: Drawable?) {
        drawable ?: return
        val currentProgress = progress
        progressDrawable = ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL)
        // A new progress drawable starts at level 0, so the current progress is applied again.
        progress = 0
        progress = currentProgress
    }
}
