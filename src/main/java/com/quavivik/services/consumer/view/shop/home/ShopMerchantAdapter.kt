/*
 * Passes merchants, the row layout and the click callback to SelectableAdapter, with
 * ShopMerchantBinder filling each row and a fixed false flag.
 */
package com.quavivik.services.consumer.view.shop.home

import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import adapter.SelectableAdapter

class ShopMerchantAdapter(
    items: List<ShopMerchant>,
    layoutId: Int,
    onRecyclerItemClick: ((ShopMerchant, Int) -> Unit)?
) : SelectableAdapter<ShopMerchant>(
    items,
    layoutId,
    ShopMerchantBinder,
    onRecyclerItemClick,
    false
)
