/*
 * Wraps the fragment as a callback over a status result holding a list of ShippingType.
 */
package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.domain.shop.entity.ShippingType
import app.ui3.StatusResult as Resource

/**
 * Forwards Resource<List<ShippingType>> to handleShopSupportedShippingTypesResource.
 */
private class ShippingTypesResourceHandler(
    private val receiver: ShopCheckoutFragment
) : (Resource<List<ShippingType>>) -> Unit {
    override fun invoke(resource: Resource<List<ShippingType>>) {
        // The result is forwarded unchanged to handleShippingTypes, whatever its status.
        receiver.handleShippingTypes(resource)
    }
}
