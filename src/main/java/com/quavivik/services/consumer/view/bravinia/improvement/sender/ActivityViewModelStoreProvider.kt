/*
 * Returns the hosting activity's ViewModelStore on each call, letting a fragment share ViewModels
 * with its activity.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider (
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    /**
     * This throws if the fragment is detached when invoked.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
