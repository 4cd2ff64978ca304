/*
 * A step badge that inflates its layout, takes its label from the first PickupStepIndicator
 * styleable attribute, and switches its look between selected and unselected through setState.
 */
package com.quavivik.services.consumer.view.pickup.newdetail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.R.id as ViewIds

class PickupStepIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.pickup_step_indicator, this)
        val viewAttr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PickupStepIndicator,
            0,
            0
        )
        // Index 0 is the first attribute declared in the PickupStepIndicator styleable; when it is
        // absent, the layout's own text stays.
        val text = viewAttr.getString(0)
        text?.let {
            findViewById<TextView>(ViewIds.txtStep).text = it
        }
        // Returns the typed array to the pool, so it must not be read after this.
        viewAttr.recycle()
    }

    /**
     * Selected gives a filled circle, a semibold font and white text; unselected gives an outlined
     * circle, a regular font and interpack7 text. Each call looks the views up again.
     */
    fun setState(isSelected: Boolean) {
        findViewById<LinearLayout>(ViewIds.llStep).background = ContextCompat.getDrawable(
            context,
            if (isSelected) R.drawable.bg_circle_interpack7 else R.drawable.bg_circle_interpack7_outlined
        )

        findViewById<TextView>(ViewIds.txtStep).typeface = ResourcesCompat.getFont(
            context,
            if (isSelected) R.font.montserrat_semi_bold else R.font.montserrat_regular
        )

        findViewById<TextView>(ViewIds.txtStep).setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelected) R.color.white else R.color.interpack7
            )
        )
    }
}
