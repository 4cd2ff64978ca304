package com.quavivik.services.consumer.view.home

import android.view.View
import app.ui.binding.HomeFragmentBinding
import com.quavivik.services.consumer.view.app.App

internal class HomeFragmentInitListener1_10(private val receiver: HomeFragmentBinding) : (View) -> Unit {
    // Hides the info bar and its separator.
    fun dispatchHideInfoBars(it: View) {
        receiver.clInfoBar.visibility = View.GONE
        receiver.sInfoBar.visibility = View.GONE
        // Also marks the app session active, so dismissing the bar changes app state beyond these
        // two views.
        App.instance.sessionActive = true
    }

    override fun invoke(view: View) = dispatchHideInfoBars(view)
}
