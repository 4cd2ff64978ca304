/*
 * Shows an indeterminate progress spinner whose drawable comes from an XML attribute, with a
 * bundled default spinner drawable when that resource cannot be loaded.
 */
package com.quavivik.commonandroid.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R.drawable as DrawableRes
import com.quavivik.services.consumer.R.styleable as StepperStyleables

/**
 * Only the context is passed to ProgressBar, so attrs are read solely for the drawable attribute
 * in init.
 */
class LPCustomRefreshSpinner @JvmOverloads constructor(
    mContext: Context? = null,
    attrs: AttributeSet? = null
) : ProgressBar(mContext) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StepperStyleables.LPCustomRefreshSpinner)
        // An absent attribute gives 0, which names no drawable, so the first lookup throws and the
        // catch supplies the default.
        val spinnerDrawableResource = typedArray.getResourceId(StepperStyleables.LPCustomRefreshSpinner_drawable, 0)

        // Pakai drawable bawaan bila resource dari atribut tidak bisa dimuat
        indeterminateDrawable = try {
            ContextCompat.getDrawable(context, spinnerDrawableResource)
        } catch (e: Exception) {
            ContextCompat.getDrawable(context, DrawableRes.default_refresh_spinner)
        }

        typedArray.recycle()
    }
}
