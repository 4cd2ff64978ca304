/*
 * Returns the hosting activity's ViewModelStore at each call; requireActivity throws if the
 * fragment is detached at that moment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLookup(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
