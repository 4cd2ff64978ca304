/*
 * Reports the snapped item position to a listener when it changes, either on every scroll event or
 * only when scrolling settles, as chosen by behavior. It also forwards each vertical scroll delta
 * to computeVerticalOffset.
 */
package com.quavivik.services.consumer.view.common

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ui3.OnPositionSelectedListener
import app.util.findSnapPosition

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior,
    var onSnapPositionChangeListener: OnPositionSelectedListener?,
    private var computeVerticalOffset: ((offSet: Int) -> Unit)
) :
    RecyclerView.OnScrollListener() {


    /**
     * Starting at NO_POSITION makes the first position found count as a change, so it is reported.
     */
    private var lastSnapPosition = RecyclerView.NO_POSITION

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private fun updateSnapPosition(recyclerView: RecyclerView) {
        val snapPosition =
            snapHelper.findSnapPosition(recyclerView)
        if (lastSnapPosition != snapPosition) {
            onSnapPositionChangeListener?.onPositionSelected(snapPosition)
            lastSnapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateSnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            updateSnapPosition(recyclerView)
        }

        // Runs on every scroll event regardless of behavior, receiving the raw dy.
        computeVerticalOffset.invoke(dy)
    }
}
