/*
 * Supplies the host activity's default ViewModel factory each time it is invoked.
 */
package com.quavivik.services.consumer.view.authentication.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BankAccountReachedMaxViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
