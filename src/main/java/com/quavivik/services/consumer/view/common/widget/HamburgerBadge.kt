/*
 * An image view that paints a filled circle with a white ring behind its image. `onDraw` paints
 * the circles before calling super, so the drawable ends up on top.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R

class HamburgerBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        // Half the width serves as both centre coordinates and base radius, so height is not used.
        drawCircles(context, width / 2f, canvas)
        super.onDraw(canvas)
    }

    companion object {
        // Filled circle with a white ring around it.
        private fun drawCircles(context: Context, radius: Float, canvas: Canvas) {
            // Example: width 40px gives radius 20, circle radius 16 and stroke 4, so the ring
            // spans 14–18px from the centre and stays inside the view.
            val r = 0.8f * radius
            val paint = Paint().apply {
                isAntiAlias = true
                color = ContextCompat.getColor(context, R.color.purple5)
                style = Paint.Style.FILL
                strokeWidth = 0f
            }

            canvas.drawCircle(radius, radius, r, paint)

            paint.apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = 0.2f * radius
            }

            canvas.drawCircle(radius, radius, r, paint)
        }
    }
}
