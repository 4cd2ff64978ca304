/*
 * Forwards each unit-valued status result of saving receiver data to the fragment's save-state
 * handler unchanged.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.ui3.StatusResult as Resource

internal class ForwardSaveReceiverDataStatus(
    private val fragment: SearchSavedPickUpDataFragment
) : (Resource<Unit>) -> Unit {
    override fun invoke(status: Resource<Unit>) = fragment.handleSaveReceiverState(status)
}
