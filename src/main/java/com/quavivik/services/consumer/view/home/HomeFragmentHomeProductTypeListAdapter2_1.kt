/*
 * Turns HomeFragment.onProductTypeClicked into a (ProductType) -> Unit callback; invoke goes
 * through dispatchProductTypeClick and passes the given ProductType unchanged.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.domain.config.entity.ProductType

internal class HomeFragmentHomeProductTypeListAdapter2_1(private val fragment: HomeFragment) : (ProductType) -> Unit {
    fun dispatchProductTypeClick(item: ProductType) {
        fragment.onProductTypeClicked(item)
    }

    override fun invoke(item: ProductType) = dispatchProductTypeClick(item)
}
