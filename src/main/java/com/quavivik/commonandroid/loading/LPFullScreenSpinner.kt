/*
 * Shows a full-screen dialog with no title and a transparent window around the spinner layout. Its
 * caption comes from one message that every instance shares.
 */
package com.quavivik.commonandroid.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.id as ViewIds

open class LPFullScreenSpinner protected constructor(context: Context) : Dialog(context) {
    companion object {
        /**
         * This value is shared by all instances and read in onCreate, which runs when the dialog
         * is first shown, so it must be set before that to take effect.
         */
        @JvmField
        var loadingMessage: String = "Tunggu ya..."
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContentView, since window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutIds.full_screen_spinner)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setFormat(PixelFormat.TRANSLUCENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<TextView>(ViewIds.text_loading_title).text = loadingMessage
    }
}
