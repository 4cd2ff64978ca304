package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity-scoped [ViewModelStore] for sharing ViewModels with the parent activity.
 */
internal class ActivityStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so call this
     * only while attached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
