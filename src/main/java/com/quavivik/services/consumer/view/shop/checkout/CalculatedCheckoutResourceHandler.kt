/*
 * Wraps the fragment as a callback over a checkout status result.
 */
package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout
import app.ui3.StatusResult as Resource

/**
 * Forwards Resource<ShopCheckout> to handleCalculatedCheckoutResource.
 */
private class CalculatedCheckoutResourceHandler(
    private val receiver: ShopCheckoutFragment
) : (Resource<ShopCheckout?>) -> Unit {
    override fun invoke(resource: Resource<ShopCheckout?>) {
        // Passes the result, null payload included, unchanged to handleCheckoutState; nothing is
        // filtered here.
        receiver.handleCheckoutState(resource)
    }
}
