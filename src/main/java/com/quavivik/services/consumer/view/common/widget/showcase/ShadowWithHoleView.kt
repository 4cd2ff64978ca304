/*
 * Draws a shadow in the black50 color over the view, with a rounded rectangle marked with the
 * eraser paint. Each onDraw clears an offscreen bitmap, fills it through its own canvas, draws
 * rectF with the eraser and copies the bitmap onto the view's canvas.
 */
package com.quavivik.services.consumer.view.common.widget.showcase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.RelativeLayout
import com.quavivik.services.consumer.R
import androidx.core.content.ContextCompat

class ShadowWithHoleView : RelativeLayout {

    private val shadowColor = ContextCompat.getColor(context, R.color.black50)
    private lateinit var eraser: Paint
    private var radius: Float = 0f
    private var canvas: Canvas? = null
    private var bitmap: Bitmap? = null
    private lateinit var rectF: RectF

    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Clearing to transparent first stops the previous frame's drawing from carrying over.
        bitmap?.eraseColor(Color.TRANSPARENT)
        this.canvas?.drawColor(shadowColor)
        this.canvas?.drawRoundRect(rectF, radius, radius, eraser)
        bitmap?.let {
            canvas.drawBitmap(it, 0.toFloat(), 0.toFloat(), null)
        }
    }
}
