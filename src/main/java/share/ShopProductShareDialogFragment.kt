/*
 * Shows the share sheet for one product link, built from the product id set in newInstance.
 */
package share

import android.view.View
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct

/**
 * Shares the link of one shop product.
 */
class ShopProductShareDialogFragment : ShopShareBottomSheet() {

    /**
     * Stays 0 until newInstance sets it.
     */
    private var productId: Long = 0L

    /**
     * Appends product/ and the id to SHOP_LINK, so id 42 gives SHOP_LINK followed by product/42.
     */
    override fun shareLink(): String = "${SHOP_LINK}product/$productId"

    companion object {
        fun newInstance(shopProduct: ShopProduct, anchorView: View) = ShopProductShareDialogFragment().apply {
            productId = shopProduct.productId
            this.anchorView = anchorView
        }
    }
}
