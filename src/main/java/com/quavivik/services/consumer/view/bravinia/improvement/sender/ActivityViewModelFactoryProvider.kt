/*
 * Hands a fragment the default ViewModel factory of its hosting activity each time it is invoked,
 * so ViewModels can be built at activity scope.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider (
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached at call time.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
