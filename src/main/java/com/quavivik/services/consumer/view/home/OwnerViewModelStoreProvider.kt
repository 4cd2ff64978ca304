/*
 * Fetches the ViewModelStore of the owner produced on each call.
 */
package com.quavivik.services.consumer.view.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStore {
    /**
     * The producer must return a non-null ViewModelStoreOwner, or the cast throws.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
