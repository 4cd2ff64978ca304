/*
 * Map marker view that inflates pickup_marker into itself, copies optional label text from its
 * styled attributes, and caches child lookups by id. Each constructor ends in the three-argument
 * one.
 */
package com.quavivik.services.consumer.view.common.widget.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.R.id as ViewIds

class PickupMarker : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.pickup_marker, this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PickupMarker,
            0, 0
        ).apply {
            // A missing attribute yields null, so the label keeps its layout text.
            getString(0)?.let {
                (findCachedView(ViewIds.pickupMarkerLabel) as TextView).text = it
            }
            recycle()
        }
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun findCachedView(resId: Int): View? {
        // Only non-null results are stored, so an id that finds no view is searched again on every
        // call.
        return viewCache[resId] ?: findViewById<View>(resId)?.also { result ->
            viewCache[resId] = result
        }
    }
}
