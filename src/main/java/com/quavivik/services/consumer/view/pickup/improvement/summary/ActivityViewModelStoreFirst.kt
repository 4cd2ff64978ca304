/*
 * Yields the host activity's ViewModelStore, so view models fetched through it live at activity
 * scope.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFirst(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
