/*
 * Resolves, on each call, the default ViewModel factory of the activity that hosts the wrapped
 * fragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default ViewModel factory.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  /**
   * Throws IllegalStateException while the fragment is detached.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
