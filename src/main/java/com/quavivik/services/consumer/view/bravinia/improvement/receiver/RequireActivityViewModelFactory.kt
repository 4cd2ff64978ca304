/*
 * Lazily supplies the hosting activity's default ViewModel factory as a no-argument function.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class RequireActivityViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Called before the fragment is attached, requireActivity throws instead of returning
        // null.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
