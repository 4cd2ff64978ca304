/*
 * Returns the hosting activity's default ViewModel factory, looked up at each call, so it fails
 * with an exception if the fragment is not attached.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLookup(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
