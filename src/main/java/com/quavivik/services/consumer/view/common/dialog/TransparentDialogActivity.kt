/*
 * Shows the activity_transparent_dialog layout as its content and has no other logic of its own.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavivik.services.consumer.R

class TransparentDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent_dialog)
    }
}
