/*
 * Routes touches on an info window to per-view click callbacks. onTouch shifts the event
 * coordinates by the window's position and checks them against each mapped view's bounds. Those
 * bounds are computed in rootView's coordinates by walking parent chains. On ACTION_UP it fires
 * the first matching view's callback. Touches elsewhere inside the window are consumed without a
 * callback.
 */
package app.infowindow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.util.orZero

open class InfoWindowTouchListener(
    private val rootView: View,
    private val viewCallbacks: Map<View, (view: View) -> Unit>
) : View.OnTouchListener {

    // Left edge of targetView in rootView's coordinates, summed up the parent chain.
    fun computeLeft(targetView: View, rootView: View): Int {
        // For example, a target at left 10 inside a parent at left 30 whose parent is rootView
        // gives 40; if the chain ends before rootView, the missing part comes from orZero applied
        // to null.
        return if (rootView == (targetView.parent as? View)) {
            targetView.left
        } else {
            (targetView.parent as? View)?.let { parent ->
                computeLeft(parent, rootView)
            }.orZero() + targetView.left
        }
    }

    // Top edge of targetView in rootView's coordinates, summed up the parent chain.
    fun computeTop(targetView: View, rootView: View): Int {
        return if (rootView == (targetView.parent as? View)) {
            targetView.top
        } else {
            (targetView.parent as? View)?.let { parent ->
                computeTop(parent, rootView)
            }.orZero() + targetView.top
        }
    }

    fun isPointInView(
        touchX: Float,
        touchY: Float,
        targetView: View,
        rootView: View
    ): Boolean {
        val left = computeLeft(targetView, rootView)
        val top = computeTop(targetView, rootView)
        // Bounds are inclusive on all four edges, so a touch exactly on the right or bottom edge
        // counts as inside.
        return left <= touchX &&
            touchX <= left + targetView.width &&
            top <= touchY &&
            touchY <= top + targetView.height
    }

    fun isPointInAnyView(
        touchX: Float,
        touchY: Float,
        targetViews: List<View>,
        rootView: View
    ): Boolean {
        // The || skips isPointInView once a match is found, though fold still visits every view.
        return targetViews.fold(false) { acc, view ->
            acc || isPointInView(touchX, touchY, view, rootView)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(infoWindow: View, event: MotionEvent): Boolean {
        val touchX = event.x - infoWindow.x
        val touchY = event.y - infoWindow.y

        return when {
            isPointInAnyView(touchX, touchY, viewCallbacks.keys.toList(), rootView) -> {
                when (event.action) {
                    // Consuming ACTION_DOWN lets the later ACTION_UP reach this listener.
                    MotionEvent.ACTION_DOWN -> true
                    MotionEvent.ACTION_UP -> {
                        // If target views overlap, the first key in the map's iteration order
                        // wins.
                        viewCallbacks.keys.find { targetView ->
                            isPointInView(
                                touchX = touchX,
                                touchY = touchY,
                                targetView = targetView,
                                rootView = rootView
                            )
                        }?.let { targetView ->
                            viewCallbacks[targetView]?.invoke(targetView)
                        }
                        true
                    }
                    else -> false
                }
            }
            // Touches inside the window but outside every target are consumed for every action.
            isPointInView(
                touchX = touchX,
                touchY = touchY,
                targetView = infoWindow,
                rootView = rootView
            ) -> {
                true
            }
            else -> false
        }
    }
}
