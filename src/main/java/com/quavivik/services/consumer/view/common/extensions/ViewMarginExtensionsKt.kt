package com.quavivik.services.consumer.view.common.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins in pixels and keeps the others. Does nothing when the layout params
 * carry no margins.
 */
fun View.setMargins(
    marginLeft: Int? = null,
    marginTop: Int? = null,
    marginRight: Int? = null,
    marginBottom: Int? = null
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        marginLeft ?: params.leftMargin,
        marginTop ?: params.topMargin,
        marginRight ?: params.rightMargin,
        marginBottom ?: params.bottomMargin
    )
    // Setting the params again triggers a new layout.
    layoutParams = params
}
