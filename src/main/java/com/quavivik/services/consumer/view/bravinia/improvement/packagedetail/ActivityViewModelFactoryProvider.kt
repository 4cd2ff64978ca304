/*
 * Lazily supplies the host activity's default ViewModel factory to a fragment; requireActivity
 * throws if the fragment is detached.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
