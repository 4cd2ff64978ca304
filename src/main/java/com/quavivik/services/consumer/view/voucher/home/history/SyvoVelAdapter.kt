/*
 * Binds one SyvoVel to a history row: its title, an amount shown in either the point field or the
 * discount field depending on the voucher purpose, an optional shipment line and a reformatted
 * creation timestamp. The click callback is passed straight to ItemAdapter, which owns the item
 * list and invokes it with the tapped item and its position.
 */
package com.quavivik.services.consumer.view.voucher.home.history

import androidx.core.view.isVisible
import app.ui.binding.SyvoVelItemBinding
import app.ui4.ItemAdapter
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.shipment.entity.SyvoVel

class SyvoVelAdapter(
    items: List<SyvoVel> = emptyList(),
    onItemClicked: (syvoVel: SyvoVel, position: Int) -> Unit
) : ItemAdapter<SyvoVel>(
    items = items.toMutableList(),
    layoutRes = R.layout.item_voucher_history,
    viewConfigurator = { syvoVel, itemView ->
        SyvoVelItemBinding.bind(itemView).run {
            txtSyvoVelWordingTitle.text = syvoVel.voucherData.wordingTitle
            // Redeem-to-point, parcel-point and cashback purposes count as point amounts, and
            // every other purpose is shown as a discount amount.
            val isPointAmount = syvoVel.voucherPurpose.isVoucherRedeemPointOrParcelPoint() ||
                    syvoVel.voucherPurpose == VoucherPurposeType.CASHBACK
            val shipmentNumber = syvoVel.voucherData.wordingDetail
            // Both fields are cleared first, so a null amount leaves neither field showing text.
            txtSyvoVelPointAmount.text = null
            txtSyvoVelDiscountAmount.text = null
            syvoVel.voucherData.wordingDescription?.let { amount ->
                if (isPointAmount) {
                    txtSyvoVelPointAmount.text = amount
                } else {
                    txtSyvoVelDiscountAmount.text = amount
                }
            }
            // Exactly one of the two amount fields is visible for any item, even when the amount
            // is null and both are empty.
            txtSyvoVelPointAmount.isVisible = isPointAmount
            txtSyvoVelDiscountAmount.isVisible = !isPointAmount
            // The shipment line is hidden when the detail is null, empty or only whitespace.
            txtSyvoVelShipment.isVisible = !shipmentNumber.isNullOrBlank()
            txtSyvoVelShipment.text = shipmentNumber
            // The stored timestamp is read as a UTC ISO-style string and rewritten as day, short
            // month name and year, then a middle dot and the hour and minute.
            val date = ScheduleUtils.parseDate(syvoVel.createdAt, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            txtSyvoVelDate.text = ScheduleUtils.formatDate(date, "dd MMM yyyy \u00b7 HH:mm")
        }
    },
    itemClickListener = onItemClicked
)
