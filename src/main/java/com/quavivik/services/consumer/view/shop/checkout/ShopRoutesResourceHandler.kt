/*
 * Wraps the fragment as a callback over a status result holding a list of Route.
 */
package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.domain.route.entity.Route
import app.ui3.StatusResult as Resource

/**
 * Forwards Resource<List<Route>> to handleShopRoutesResource.
 */
private class ShopRoutesResourceHandler(
    private val receiver: ShopCheckoutFragment
) : (Resource<List<Route>>) -> Unit {
    override fun invoke(resource: Resource<List<Route>>) {
        // Forwarded unchanged to handleRoutes, whatever its status.
        receiver.handleRoutes(resource)
    }
}
