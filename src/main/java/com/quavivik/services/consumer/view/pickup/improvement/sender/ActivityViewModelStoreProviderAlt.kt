/*
 * Does the same as ActivityViewModelStoreProvider: each call returns the host activity's
 * ViewModelStore and fails if the fragment is detached.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderAlt(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
