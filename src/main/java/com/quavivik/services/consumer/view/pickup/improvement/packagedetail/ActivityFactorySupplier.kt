/*
 * Lazily returns the host activity's default ViewModel factory each time it is invoked.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory] for activity-scoped ViewModels.
 */
internal class ActivityFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws when the fragment is not attached, so call this only after
     * attachment.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
