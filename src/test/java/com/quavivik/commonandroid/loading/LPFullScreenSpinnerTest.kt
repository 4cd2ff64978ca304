/*
 * Makes a visible plain Activity, shows an anonymous LPFullScreenSpinner over it, and checks the
 * loading title after the show has completed.
 */
package com.quavivik.commonandroid.loading

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.quavivik.services.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen spinner shown over a screen carries the shared loading message. */
@RunWith(RobolectricTestRunner::class)
class LPFullScreenSpinnerTest {

    @Test
    fun showsLoadingMessage() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val spinner = object : LPFullScreenSpinner(screen) {}
        spinner.show()
        // Idling runs the main looper's posted work, so the spinner's views exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Tunggu ya...", spinner.findViewById<TextView>(R.id.text_loading_title).text.toString())
    }
}
