/*
 * newInstance sets the merchant id and the anchor view. shareLink then appends merchant/ and the
 * id to SHOP_LINK, so merchant 42 yields SHOP_LINK followed by merchant/42.
 */
package shopmerchant

import android.view.View
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import share.ShopShareBottomSheet

/**
 * Shares the link of one merchant page.
 */
class ShareBottomSheet : ShopShareBottomSheet() {

    private var merchantId: Long = 0L

    override fun shareLink(): String = "${SHOP_LINK}merchant/$merchantId"

    companion object {
        fun newInstance(merchant: ShopMerchant, anchorView: View) = ShareBottomSheet().apply {
            merchantId = merchant.merchantId
            this.anchorView = anchorView
        }
    }
}
