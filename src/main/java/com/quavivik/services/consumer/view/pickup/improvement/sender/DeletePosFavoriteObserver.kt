package com.quavivik.services.consumer.view.pickup.improvement.sender

import com.quavivik.services.consumer.view.common.Resource

/**
 * The payload inside the result may be null, and the fragment must handle that.
 */
internal class DeletePosFavoriteObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<String?>) -> Unit {
    override fun invoke(value: Resource<String?>) {
        fragment.handleDeletePosFavorite(value)
    }
}
