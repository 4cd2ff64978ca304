/*
 * Wraps a map in a RelativeLayout and forwards touches to a custom info-window view drawn above a
 * marker. Callers supply the map with setMap and the marker and its view with
 * setMarkerWithInfoWindow. dispatchTouchEvent then shifts each touch into the view's coordinates,
 * using the marker's screen position and bottomOffset. If the view does not consume the touch,
 * normal dispatch runs.
 */
package com.quavivik.services.consumer.view.common.widget.map

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.GoogleMap
import app.format.DpConverter
import com.google.android.gms.maps.model.Marker

@SuppressLint("MissingPermission")
class MapWrapperLayout : RelativeLayout {

    private var map: GoogleMap? = null

    /**
     * Gap in pixels between the marker point and the bottom of the info window, converted from dp
     * by setBottomOffset; stays 0 until that is called.
     */
    private var bottomOffset: Int = 0

    private var marker: Marker? = null

    private var infoWindow: View? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setMap(map: GoogleMap?) {
        this.map = map
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val marker = marker
        val map = map
        val infoWindow = infoWindow
        var handledByInfoWindow = false

        // Forward the touch to the info window only while it is shown above the marker.
        if (marker != null && marker.isInfoWindowShown() && map != null && infoWindow != null) {
            // Get the marker position on the screen.
            val point = map.getProjection()?.toScreenLocation(marker.getPosition()) ?: return false

            // The touch is shifted on a copy so that the original keeps its coordinates for
            // super.dispatchTouchEvent; the copy is recycled after use.
            val copiedEvent = MotionEvent.obtain(ev)
            // Example: marker at (300, 500), window 200x100, bottomOffset 20; a touch at (300,
            // 430) becomes (100, 50), the window's centre.
            copiedEvent.offsetLocation(
                (-point.x).toFloat() + infoWindow.width.toFloat() / 2,
                (-point.y).toFloat() + infoWindow.height + bottomOffset
            )
            handledByInfoWindow = infoWindow.dispatchTouchEvent(copiedEvent)
            copiedEvent.recycle()
        }

        // Short-circuits, so the map's children only see the touch when the info window did not
        // consume it.
        return handledByInfoWindow || super.dispatchTouchEvent(ev)
    }

    fun setBottomOffset(bottomOffset: Float) {
        this.bottomOffset = DpConverter.dpToPx(bottomOffset, context)
    }

    fun setMarkerWithInfoWindow(marker: Marker?, infoWindow: View) {
        this.marker = marker
        this.infoWindow = infoWindow
    }
}
