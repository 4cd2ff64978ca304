/*
 * Gives the activity's ViewModelStore, resolved lazily per call, so view models stored there
 * outlive this fragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
