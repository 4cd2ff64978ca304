package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.ui3.StatusResult as Resource
import app.domain.voucher.ListReceiverData

/**
 * Routes receiver page states to the fragment and shares its handler with
 * ForwardSearchReceiverDataState.
 */
internal class ForwardListReceiverDataState(
    private val fragment: SearchSavedPickUpDataFragment
) : (Resource<ListReceiverData>) -> Unit {
    override fun invoke(state: Resource<ListReceiverData>) = fragment.handleReceiverListState(state)
}
