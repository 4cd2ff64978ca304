/*
 * Hands each list of product types it receives, unchanged, to the fragment's handleProductType
 * through a function-typed callback.
 */
package com.quavivik.services.consumer.view.tariff

import com.quavivik.services.consumer.domain.config.entity.ProductType

class ProductTypesHandler(private val fragment: CheckTariffImprovementFragment) : (List<ProductType>) -> Unit {

    override fun invoke(productTypes: List<ProductType>) {
        fragment.handleProductType(productTypes)
    }
}
