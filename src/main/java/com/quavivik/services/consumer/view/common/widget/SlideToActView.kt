package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A slider the user drags to the end to confirm an action. Letting go before the end slides it
 * back; reaching the end calls [onSlideCompleteListener].
 */
class SlideToActView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    var onSlideCompleteListener: OnSlideCompleteListener? = null

    interface OnSlideCompleteListener {
        fun onSlideComplete(view: SlideToActView)
    }

    init {
        max = 100
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress >= seekBar.max) {
                    onSlideCompleteListener?.onSlideComplete(this@SlideToActView)
                }
                seekBar.progress = 0
            }
        })
    }
}
