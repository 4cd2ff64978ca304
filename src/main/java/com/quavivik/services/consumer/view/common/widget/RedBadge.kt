/*
 * An image view that paints a filled circle with a white ring beneath its image on every draw,
 * sized from half of the view's width.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quavivik.services.consumer.R

class RedBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        // Half the width serves as both the centre coordinate and the base length, so the circle
        // sits at (w/2, w/2) whatever the height.
        val halfWidth =  width / 2f
        drawBadge(context, halfWidth, canvas)
        // The badge is drawn before super, so the image content appears on top of it.
        super.onDraw(canvas)
    }

    companion object {

        private fun drawBadge(
            context: Context,
            lengthBadge: Float,
            canvas: Canvas?
        ) {
            // For a view 20 pixels wide, the centre is at 10, the radius is 8 and the stroke is 2;
            // the ring spans 7 to 9, inside the 10-pixel half width.
            val lengthBG = lengthBadge * 0.8F
            val lengthStrokeWidth = lengthBadge * 0.2F

            // A new Paint is created on every draw.
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = androidx.core.content.ContextCompat.getColor(context, R.color.interpack7)
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0F
            canvas?.drawCircle(lengthBadge, lengthBadge, lengthBG, paint)

            // Stroking the same circle in white outlines the edge of the fill.
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = lengthStrokeWidth
            canvas?.drawCircle(lengthBadge, lengthBadge, lengthBG, paint)
        }
    }
}
