/*
 * Wraps the fragment as a callback over a ShopCheckoutResponse status result.
 */
package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutResponse
import app.ui3.StatusResult as Resource

/**
 * Forwards Resource<ShopCheckoutResponse> to handlePostCheckout.
 */
private class PostCheckoutResourceHandler(
    private val receiver: ShopCheckoutFragment
) : (Resource<ShopCheckoutResponse?>) -> Unit {
    override fun invoke(resource: Resource<ShopCheckoutResponse?>) {
        // Passes the result unchanged to handleCheckoutResult, which must cope with a null
        // payload.
        receiver.handleCheckoutResult(resource)
    }
}
