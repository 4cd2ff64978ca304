/*
 * Renders a list of voucher rows, each wrapped in a StatusResult. A LOADING row shows a shimmer
 * and a SUCCESS row shows voucher content. Content rows are filled by bindVoucher, which compares
 * each voucher's id with the selected voucherId to choose the button label, icon, backgrounds and
 * check mark. The claim button reports the voucher and whether it is the selected one.
 * addPlaceholders appends loading rows until real data replaces the list.
 */
package com.quavivik.services.consumer.view.voucher.home.promo

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.CurrencyFormatter
import app.ui.binding.VoucherBinding
import app.ui3.StatusResult
import app.ui4.ItemAdapter
import app.util.highlightStrings
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import com.quavivik.services.consumer.view.common.Status
import util.DimensionUtils
import java.util.Calendar
import java.util.Date

/**
 * The items are copied into a mutable list for the base adapter. voucherId is the selected
 * voucher, and when it is null no voucher id can equal it. Row clicks go straight to the base
 * adapter's itemClickListener.
 */
internal class DaldaZaAdapter constructor(
    items: List<StatusResult<ActiveVoucher>> = emptyList(),
    voucherId: Long?,
    private val onClaimButtonClicked: (ActiveVoucher, Boolean) -> Unit = { _, _ -> },
    onItemClicked: (StatusResult<ActiveVoucher>, Int) -> Unit = { _, _ -> }
) : ItemAdapter<StatusResult<ActiveVoucher>>(
    items = items.toMutableList(),
    layoutRes = R.layout.item_voucher_promo,
    itemClickListener = onItemClicked
) {
    init {
        // Any status other than SUCCESS or LOADING hides both the content and the shimmer.
        viewConfigurator = { item, view ->
            val viewBinding = VoucherBinding.bind(view)
            with(viewBinding) {
                clContent.visibility = if (item.status == Status.SUCCESS) View.VISIBLE else View.GONE
                llShimmer.visibility = if (item.status == Status.LOADING) View.VISIBLE else View.GONE
                // Binding happens only for visible content, and null data skips it, so the row
                // keeps whatever values its views already had.
                if (clContent.visibility == View.VISIBLE) {
                    item.data?.bindVoucher(voucherId, viewBinding)
                }
            }
        }
    }

    // Relative expiry text for vouchers expiring within a week, null otherwise
    private fun formatExpiry(context: Context, expiredAt: Date): String? {
        val now = Calendar.getInstance().time
        // The difference can be negative for a date that has already passed, and such a value
        // still matches the first branch.
        val diffInMillis = expiredAt.time - now.time
        val diffMin = diffInMillis / 60_000
        val diffHour = diffInMillis / 3_600_000
        val diffDay = diffInMillis / 86_400_000

        // Integer division truncates the values. For example, 90 minutes left is 5,400,000 ms,
        // which is above one hour, so the day branch runs with diffHour = 1.
        return when {
            diffInMillis <= 3_600_000L -> context.getString(R.string.voucher_promo_expired_at_this_hour, diffMin)
            diffInMillis <= 86_400_000L -> context.getString(R.string.voucher_promo_expired_at_this_day, diffHour)
            diffInMillis <= 604_800_000L -> context.getString(R.string.voucher_promo_expired_at_this_week, diffDay)
            else -> null
        }
    }

    // One placeholder instance is appended six times after the existing items, and then the whole
    // list is refreshed.
    fun addPlaceholders() {
        val placeholder = StatusResult<ActiveVoucher>(status = Status.LOADING)
        repeat(6) {
            items.add(placeholder)
        }
        notifyDataSetChanged()
    }

    private fun ActiveVoucher.bindVoucher(voucherId: Long?, binding: VoucherBinding) {
        with(binding) {
            val context = root.context
            val isVoucherRedeemPointOrParcelPoint =
                this@bindVoucher.voucherPurpose.isVoucherRedeemPointOrParcelPoint()

            txtVoucherName.text = voucherName
            // Redeem-point and parcel-point vouchers always show the claim label. Other vouchers
            // show cancel when they are the selected one and use otherwise.
            btnUse.text = if (isVoucherRedeemPointOrParcelPoint) {
                context.getString(R.string.general_claim_label)
            } else {
                if (voucherId == this@bindVoucher.voucherId) {
                    context.getString(R.string.general_button_cancel)
                } else {
                    context.getString(R.string.general_button_use)
                }
            }

            // The pattern expects a literal trailing Z. The parsed date feeds both the absolute
            // date text and the relative expiry text.
            val date = ScheduleUtils.parseDate(expiredAt, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            val formattedExpiry = ScheduleUtils.formatDate(date, "dd MMM yyyy")
            val formattedDate = formatExpiry(context, date)

            val isActive = voucherId == this@bindVoucher.voucherId

            val iconRes = if (voucherId != this@bindVoucher.voucherId) {
                voucherPurpose.getVoucherIconImageRes()
            } else {
                voucherPurpose.getVoucherIconWithoutBackgroundImageRes()
            }

            // A null icon resource leaves the image that is already set.
            iconRes?.let { imgVoucherIcon.setImageResource(it) }

            // Only the date part is highlighted: the relative text when the expiry is within a
            // week, and the formatted date otherwise.
            txtVoucherExpired.highlightStrings(
                if (formattedDate.isNullOrEmpty())
                    context.getString(R.string.voucher_promo_expired_at, formattedExpiry)
                else
                    context.getString(R.string.voucher_promo_expired_at_less_than_a_week, formattedDate),
                targetStrings = arrayOf(if (formattedDate.isNullOrEmpty()) formattedExpiry else formattedDate)
            )

            btnUse.setOnClickListener { onClaimButtonClicked(this@bindVoucher, isActive) }

            // The badge appears only for counts above 1, and any count above 99 is replaced by a
            // fixed string.
            txtVoucherAvailable.visibility = if (availableVoucher > 1) View.VISIBLE else View.GONE
            with(txtVoucherAvailable) {
                text = if (availableVoucher > 99)
                    context.getString(R.string.voucher_available_more_than_99)
                else availableVoucher.toString()
            }

            with(clContainerContent) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // The bottom margin becomes 10dp when the badge is visible and 0 otherwise, while
                // the other margins stay as they were.
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    if (txtVoucherAvailable.visibility == View.VISIBLE) DimensionUtils.dpToPx(10) else 0
                )
                // The modified params are assigned back so the view applies the new margin.
                layoutParams = params
                if (voucherId != this@bindVoucher.voucherId) {
                    setBackgroundResource(R.drawable.bg_voucher_promo_inactive)
                    txtVoucherExpired.setBackgroundResource(R.drawable.bg_pensive1_rounded_8)
                } else {
                    setBackgroundResource(R.drawable.bg_voucher_promo_active)
                    txtVoucherExpired.setBackgroundResource(R.color.transparent)
                }
            }

            imgCheckboxSelectedVoucher.visibility = if (isActive) View.VISIBLE else View.GONE
            // Any purpose without its own branch, including redeem-point ones, falls to the
            // point-amount text. Missing cashback and discount amounts are formatted as zero.
            txtVoucherBenefit.text = when (this@bindVoucher.voucherPurpose) {
                VoucherPurposeType.CASHBACK -> context.getString(
                    R.string.voucher_benefit_cashback,
                    voucherData.cashBackPercentage,
                    CurrencyFormatter.formatWithCurrency(
                        context.getString(R.string.general_rupiah_symbol),
                        voucherData.cashBackPercentageMaximumPointAmount.orZero()
                    )
                )
                VoucherPurposeType.DISCOUNT_BY_PERCENTAGE -> context.getString(
                    R.string.voucher_benefit_discount_by_percentage,
                    voucherData.discountPercentage
                )
                VoucherPurposeType.DISCOUNT_BY_AMOUNT -> context.getString(
                    R.string.voucher_benefit_discount_by_amount,
                    CurrencyFormatter.formatWithCurrency(
                        context.getString(R.string.general_rupiah_symbol),
                        voucherData.discountAmount.orZero()
                    )
                )
                else -> context.getString(
                    R.string.voucher_benefit_parcel_poin,
                    voucherData.pointAmount
                )
            }
        }
    }
}
