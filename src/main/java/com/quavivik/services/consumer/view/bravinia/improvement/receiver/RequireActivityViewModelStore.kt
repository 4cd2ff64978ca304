/*
 * Returns the hosting activity's ViewModelStore, so stored ViewModels outlive the fragment.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class RequireActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Looked up on every call; needs an attached fragment.
        return fragment.requireActivity().viewModelStore
    }
}
