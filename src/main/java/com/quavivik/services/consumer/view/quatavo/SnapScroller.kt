/*
 * A smooth scroller that applies one snap preference, a LinearSmoothScroller SNAP constant, to
 * both axes, used when scrolling a row into view.
 */
package com.quavivik.services.consumer.view.quatavo

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

internal class SnapScroller(private val snapMode: Int, context: Context) :
    LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return snapMode
    }

    override fun getVerticalSnapPreference(): Int {
        return snapMode
    }
}
