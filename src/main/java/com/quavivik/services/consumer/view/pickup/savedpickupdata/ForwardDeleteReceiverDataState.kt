/*
 * Forwards each unit-valued status result of a receiver delete to the fragment's delete-state
 * handler unchanged.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.ui3.StatusResult as Resource

internal class ForwardDeleteReceiverDataState(
    private val fragment: SearchSavedPickUpDataFragment
) : (Resource<Unit>) -> Unit {
    override fun invoke(state: Resource<Unit>) = fragment.handleDeleteReceiverState(state)
}
