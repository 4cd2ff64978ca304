/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity.
 */
package com.quavivik.services.consumer.view.authentication.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SpecialViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws through requireActivity when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
