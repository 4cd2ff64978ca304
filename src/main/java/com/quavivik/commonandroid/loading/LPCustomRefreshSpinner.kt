package com.quavivik.commonandroid.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import content.ColorResolver
import res.DrawableRes
import res.StepperStyleables

/**
 * attrs is read here only for the drawable and is not passed on to the ProgressBar constructor.
 */
class LPCustomRefreshSpinner @JvmOverloads constructor(
    mContext: Context? = null,
    attrs: AttributeSet? = null
) : ProgressBar(mContext) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StepperStyleables.LPCustomRefreshSpinner)
        // A missing attribute gives 0, which is then left to the fallback below.
        val spinnerDrawableResource = typedArray.getResourceId(StepperStyleables.LPCustomRefreshSpinner_drawable, 0)

        // Pakai drawable bawaan bila resource dari atribut tidak bisa dimuat
        indeterminateDrawable = try {
            ColorResolver.getDrawable(context, spinnerDrawableResource)
        } catch (e: Exception) {
            ColorResolver.getDrawable(context, DrawableRes.default_refresh_spinner)
        }

        typedArray.recycle()
    }
}
