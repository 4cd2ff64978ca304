/*
 * Turns item clicks from an RxBinding adapter view into calls on the fragment.
 */
package com.quavivik.services.consumer.view.shop.checkout

import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent

/**
 * Forwards a selected receiver city to onReceiverCitySelected.
 */
private class ReceiverCitySelectedAction(
    private val receiver: ShopCheckoutFragment
) : (AdapterViewItemClickEvent) -> Unit {
    override fun invoke(event: AdapterViewItemClickEvent) {
        // Passes the whole click event on to selectSuggestion unchanged.
        receiver.selectSuggestion(event)
    }
}
