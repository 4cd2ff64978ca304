/*
 * Frame layout whose content is inflated from the nearby_marker layout into itself; the shorter
 * constructors delegate, so every construction path inflates it.
 */
package com.quavivik.services.consumer.view.common.widget.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quavivik.services.consumer.R

class NearbyMarker : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.nearby_marker, this)
    }
}
