/*
 * A share sheet for one product section, created through newInstance.
 */
package shop

import android.view.View
import share.ShopShareBottomSheet

/**
 * Shares the link of one product section.
 */
class ShopShareDialog : ShopShareBottomSheet() {

    private var sectionId: Long = 0L

    /**
     * For sectionId 42 the link is SHOP_LINK followed by section/42.
     */
    override fun shareLink(): String = "${SHOP_LINK}section/$sectionId"

    companion object {
        fun newInstance(sectionId: Long, anchorView: View) = ShopShareDialog().apply {
            this.sectionId = sectionId
            this.anchorView = anchorView
        }
    }
}
