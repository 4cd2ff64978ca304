/*
 * Observer for a Resource<List<ProductType>>, where Resource is StatusResult renamed on import;
 * each value goes unchanged to HomeFragment.handleProductTypes without being unwrapped.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.config.entity.ProductType
import app.ui3.StatusResult as Resource

internal class ProductTypesObserver(private val receiver: HomeFragment) : (Resource<List<ProductType>>) -> Unit {
    fun dispatchProductType(value: Resource<List<ProductType>>) {
        receiver.handleProductTypes(value)
    }

    override fun invoke(value: Resource<List<ProductType>>) = dispatchProductType(value)
}
