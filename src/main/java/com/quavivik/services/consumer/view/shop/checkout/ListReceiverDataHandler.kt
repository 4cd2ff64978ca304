/*
 * Exposes the fragment as a callback taking ListReceiverData.
 */
package com.quavivik.services.consumer.view.shop.checkout

import app.domain.voucher.ListReceiverData

/**
 * Forwards ListReceiverData to handleListReceiverData.
 */
private class ListReceiverDataHandler(
    private val receiver: ShopCheckoutFragment
) : (ListReceiverData) -> Unit {
    override fun invoke(data: ListReceiverData) {
        // Each value reaches the fragment as is, unchecked.
        receiver.handleListReceiverData(data)
    }
}
