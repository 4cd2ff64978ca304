package com.quavivik.services.consumer.view.home

import android.content.Intent

/**
 * Holds the home view model itself, not the fragment, whose viewModel is not visible outside it.
 */
class RemoteConfigUpdateHandler(
    private val viewModel: HomeViewModel
) : (Intent) -> Unit {
    /**
     * The intent is ignored, so any delivered broadcast triggers reloadRemoteConfig.
     */
    fun onConfigUpdateReceived(intent: Intent) {
        viewModel.reloadRemoteConfig()
    }

    override fun invoke(p1: Intent) {
        onConfigUpdateReceived(p1)
    }
}
