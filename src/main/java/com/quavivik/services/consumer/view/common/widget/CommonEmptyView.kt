/*
 * Placeholder layout that shows a description and an icon taken from XML attributes 0 and 1. The
 * init block reads both into fields and then calls setupView, which writes only the values that
 * are present, so a missing attribute leaves the layout's default text or image.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.R.id as ViewIds

class CommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var icon: Drawable? = null
    private var description: String? = null

    init {
        inflate(context, R.layout.layout_common_empty, this)
        context.theme.obtainStyledAttributes(attrs, R.styleable.CommonEmptyView, 0, 0).apply {
            description = getString(0)
            // A resource id of 0 means the attribute is absent; takeIf turns it into a null icon
            // instead of trying to load a drawable.
            icon = getResourceId(1, 0).takeIf { it != 0 }?.let { AppCompatResources.getDrawable(context, it) }
            // setupView must run after both fields are read and before recycle releases the array.
            setupView()
            recycle()
        }
    }

    private fun setupView() {
        description?.let { txtDescription ->
            findViewById<TextView>(ViewIds.txtDescription).text = txtDescription
        }

        icon?.let { ivIcon ->
            findViewById<ImageView>(ViewIds.ivIcon).setImageDrawable(ivIcon)
        }
    }
}
