/*
 * Forwards each save result, which carries no payload, to the fragment's handleSaveSenderData
 * method.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import app.ui3.StatusResult as Resource

internal class SaveSenderDataObserver(
    private val fragment: PickupSenderDetailFragment
) : (Resource<Unit>) -> Unit {
    override fun invoke(value: Resource<Unit>) {
        fragment.handleSaveSenderData(value)
    }
}
