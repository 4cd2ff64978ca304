/*
 * Footer adapter over ShopHomeInfo items using the after-product-section layout, built with an
 * empty list; its render config does nothing, so items show the layout as inflated.
 */
package com.quavivik.services.consumer.view.shop.home

import android.view.View
import com.quavivik.services.consumer.R
import adapter.SelectableAdapter
import com.quavivik.services.consumer.data.config.entity.ShopHomeInfoResponse as ShopHomeInfo
import java.util.ArrayList

class ShopHomeFooterAdapter :
    SelectableAdapter<ShopHomeInfo>(
        ArrayList(),
        R.layout.shop_home_after_product_section
    ) {
    override var renderConfig: (ShopHomeInfo, View) -> Unit = { shopHomeInfo, view ->
        // no render config available
    }
}
