/*
 * ConstraintLayout that inflates layout_profile_dana into itself; it reads no attributes and adds
 * no behaviour, so its look comes entirely from that layout.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavivik.services.consumer.R

class DanaProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    init {
        View.inflate(context, R.layout.layout_profile_dana, this)
    }
}
