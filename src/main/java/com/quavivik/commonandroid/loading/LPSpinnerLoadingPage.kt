/*
 * Inflates a loading-page layout into this FrameLayout and sets its title from the XML title
 * attribute. When that attribute is missing, the title falls back to a default string resource.
 */
package com.quavivik.commonandroid.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.string as StepperStrings
import com.quavivik.services.consumer.R.styleable as StepperStyleables
import com.quavivik.services.consumer.R.id as ViewIds

class LPSpinnerLoadingPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val titleView: TextView

    init {
        // Inflation has to come before the lookup, or the title view would not yet exist when the
        // field is assigned.
        inflateLayout()
        titleView = findViewById(ViewIds.text_loading_title)

        val typedArray = context.theme.obtainStyledAttributes(attrs, StepperStyleables.LPSpinnerLoadingPage, 0, 0)
        try {
            titleView.text = resolveTitle(typedArray.getString(StepperStyleables.LPSpinnerLoadingPage_title))
        } finally {
            typedArray.recycle()
        }
    }

    fun inflateLayout() {
        inflate(context, LayoutIds.spinner_loading_page, this)
    }

    /**
     * getString returns null when the attribute is unset, which selects the default title.
     */
    fun resolveTitle(title: String?): String = title ?: resources.getString(StepperStrings.loading_title_default)
}
