/*
 * Routes receiver search result states to handleReceiverListState, the same fragment handler
 * ForwardListReceiverDataState feeds, so both kinds arrive through one method.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.ui3.StatusResult as Resource
import app.domain.voucher.ListReceiverData

internal class ForwardSearchReceiverDataState(
    private val fragment: SearchSavedPickUpDataFragment
) : (Resource<ListReceiverData>) -> Unit {
    override fun invoke(state: Resource<ListReceiverData>) = fragment.handleReceiverListState(state)
}
