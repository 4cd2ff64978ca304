/*
 * Lazily supplies the host activity's ViewModelStore, so view models are kept at activity scope;
 * this fails while detached.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
