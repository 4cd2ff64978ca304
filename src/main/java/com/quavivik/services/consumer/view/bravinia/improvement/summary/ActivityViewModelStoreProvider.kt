/*
 * Returns the host activity's ViewModelStore as a function object, so lookups share the activity's
 * view models.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// region activityViewModels
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
// endregion
