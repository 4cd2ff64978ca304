package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.ui3.StatusResult as Resource
import app.domain.voucher.ReceiverPage

/**
 * Calls the same fragment method as ForwardListReceiverDataState, so either source reaches one
 * handler.
 */
internal class ForwardListReceiverDataState2(
    private val fragment: SearchSavedPickUpDataFragment
) : (Resource<ReceiverPage>) -> Unit {
    override fun invoke(state: Resource<ReceiverPage>) = fragment.handleListReceiverDataState(state)
}
