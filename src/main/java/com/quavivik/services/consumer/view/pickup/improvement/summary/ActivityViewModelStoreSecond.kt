/*
 * Yields the host activity's ViewModelStore, the same as ActivityViewModelStoreFirst, so view
 * models resolve at activity scope.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSecond(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
