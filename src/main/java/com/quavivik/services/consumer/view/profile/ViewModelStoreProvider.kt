/*
 * Supplies the view-model store of whatever owner the producer returns, calling the producer again
 * on every invocation.
 */
package com.quavivik.services.consumer.view.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
