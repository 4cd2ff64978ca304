/*
 * Passes each delete result, whose payload string may be null, to the fragment's
 * handleDeletePosFavorite.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import app.ui3.StatusResult as Resource

internal class DeletePosFavoriteObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<String?>) -> Unit {
    override fun invoke(value: Resource<String?>) {
        fragment.handleDeletePosFavorite(value)
    }
}
