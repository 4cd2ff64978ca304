/*
 * Holds a HomeFragmentBinding rather than the fragment, and on each invoke sets both clInfoBar and
 * sInfoBar to GONE.
 */
package com.quavivik.services.consumer.view.home

import android.view.View
import app.ui.binding.HomeFragmentBinding
import com.quavivik.services.consumer.view.app.App

internal class HomeFragmentInitListener1_10(private val receiver: HomeFragmentBinding) : (View) -> Unit {
    // Hides the info bar and its separator.
    fun dispatchHideInfoBars(it: View) {
        receiver.clInfoBar.visibility = View.GONE
        receiver.sInfoBar.visibility = View.GONE
    }

    /**
     * The View argument is never read, so every call hides the same two views whichever view is
     * passed.
     */
    override fun invoke(view: View) = dispatchHideInfoBars(view)
}
