/*
 * Renders each pending voucher as a card with its creation time, identifier, remaining-time
 * countdown, signed point delta and status, and passes card taps on with the item's history id.
 * The given list is copied into a mutable list for ItemAdapter. tickCountDown lowers each item's
 * expiredInSeconds in place and asks for a rebind, so the countdown shown comes from the item
 * itself. The caller must call tickCountDown once per elapsed second.
 */
package com.quavivik.services.consumer.view.balance.parcel.pending

import app.di.injector.BalanceStatusBinder
import app.ui.binding.ParcelPointCardBinding
import com.quavivik.services.consumer.R
import extensions.formatNumber
import app.format.TimeFormatter
import app.ui4.ItemAdapter
import app.util2.ScheduleUtils
import app.domain.voucher.RedeemVoucherPending

class MelneLorPendingAdapter(
    redeemVoucherPendings: List<RedeemVoucherPending>,
    private val gotoParcelPointDetail: (String) -> Unit
) : ItemAdapter<RedeemVoucherPending>(
    redeemVoucherPendings.toMutableList(),
    R.layout.ultra_voucher_pending_row
) {

    init {
        // This runs each time a row is bound, so the click listener is attached again on every
        // rebind with the current item captured.
        viewConfigurator = { item, view ->
            val balanceTransactionBinding = ParcelPointCardBinding.bind(view)
            with(balanceTransactionBinding) {
                root.setOnClickListener {
                    gotoParcelPointDetail(item.loyaltyPointHistoryId.toString())
                }
                txtDate.text = ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy - HH:mm")
                txtVoucherId.text = item.identifierId
                // Negative remaining seconds are clamped before formatting, so a value of -5 shows
                // as zero time.
                txtExpirationCountDown.text =
                    TimeFormatter.formatHoursMinutesSeconds(item.expiredInSeconds.coerceAtLeast(0L))

                txtExtraParcelPointLabel.text = root.context.getString(
                    when (item.delta >= 0) {
                        true -> R.string.parcel_point_extra_parcel_point_label
                        false -> R.string.parcel_point_minus_parcel_point_label
                    }
                )
                txtExtraParcelPoints.text = item.delta.formatNumber()

                BalanceStatusBinder.bindStatus(
                    statusSection,
                    item.pointStatusId,
                    statusSection.root.context.getString(
                        R.string.outstanding_payment_pending_label
                    )
                )
            }
        }
    }

    fun tickCountDown() {
        items.forEachIndexed { index, redeemVoucherPending ->
            if (redeemVoucherPending.expiredInSeconds > 0) {
                // Only items still above zero are decremented and redrawn. An item at 1 drops to 0
                // once and is not notified after that.
                redeemVoucherPending.expiredInSeconds--
                redeemVoucherPending.expiredInSeconds.coerceAtLeast(0L)
                notifyItemChanged(index)
            }
        }
    }
}
