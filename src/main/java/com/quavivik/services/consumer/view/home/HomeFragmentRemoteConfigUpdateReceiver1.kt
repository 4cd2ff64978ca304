package com.quavivik.services.consumer.view.home

import android.content.Intent

class HomeFragmentRemoteConfigUpdateReceiver1(
    private val homeFragment: HomeFragment
) : (Intent) -> Unit {
    /**
     * The intent is ignored, so any delivered broadcast triggers reloadRemoteConfig.
     */
    fun onConfigUpdateReceived(intent: Intent) {
        homeFragment.viewModel.reloadRemoteConfig()
    }

    override fun invoke(p1: Intent) {
        onConfigUpdateReceived(p1)
    }
}
