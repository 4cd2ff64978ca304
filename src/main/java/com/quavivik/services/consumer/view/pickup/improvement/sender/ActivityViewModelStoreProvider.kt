/*
 * Returns the host activity's ViewModelStore on each call, so view models are shared at activity
 * scope; throws if detached.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
