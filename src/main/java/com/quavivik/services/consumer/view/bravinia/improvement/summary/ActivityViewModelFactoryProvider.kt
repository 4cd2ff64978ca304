/*
 * Returns the host activity's default ViewModel factory as a function object.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// region activityViewModels
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached yet.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
// endregion
