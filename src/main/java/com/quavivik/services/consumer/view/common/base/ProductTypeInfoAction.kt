/*
 * Product type callback that passes the chosen ProductType unchanged to the package fragment's
 * showProductInfoDialog, through invoke or showProductInfo.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.config.entity.ProductType

class ProductTypeInfoAction(
    private val fragment: BasePackageFragment<*>
) : (ProductType) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    fun showProductInfo(productType: ProductType) = with(fragment) {
        showProductInfoDialog(productType)
    }

    override fun invoke(productType: ProductType) = showProductInfo(productType)
}
