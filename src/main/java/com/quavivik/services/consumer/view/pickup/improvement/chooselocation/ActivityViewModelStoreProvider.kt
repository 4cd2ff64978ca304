/*
 * Resolves, on each call, the ViewModelStore of the hosting activity, so ViewModels kept there
 * outlive the fragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore].
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
  /**
   * Call only while attached, or requireActivity throws.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
