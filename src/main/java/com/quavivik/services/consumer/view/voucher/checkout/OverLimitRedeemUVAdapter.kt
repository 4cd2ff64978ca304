/*
 * Shows each voucher name as one row of the over_limit_redeem_uv_item layout, working from a
 * mutable copy of the given list.
 */
package com.quavivik.services.consumer.view.voucher.checkout

import app.ui.binding.DaldaZaBinding
import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R

class OverLimitRedeemUVAdapter(voucherName: List<String>) : ItemAdapter<String>(
    voucherName.toMutableList(),
    R.layout.over_limit_redeem_uv_item
) {

    init {
        viewConfigurator = { item, view ->
            val itemBinding = DaldaZaBinding.bind(view)
            itemBinding.voucherNameText.text = item
        }
    }
}
