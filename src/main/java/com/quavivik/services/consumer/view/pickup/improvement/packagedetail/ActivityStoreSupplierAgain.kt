package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity-scoped [ViewModelStore] for sharing ViewModels with the parent activity.
 */
internal class ActivityStoreSupplierAgain(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Same lookup as ActivityStoreSupplier, so both return one store for the same host activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
