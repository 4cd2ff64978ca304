package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Activity-scoped store, shared by this activity's fragments; throws when the fragment is
        // detached.
        return fragment.requireActivity().viewModelStore
    }
}
