/*
 * Binds each Payment into one adjustment row. The constructor passes a mutable copy of the
 * payments and the row-click callback to ItemAdapter, and the init block installs a per-row
 * configurator that reads the Payment's reroute, RTS and adjustment flags. From those flags it
 * sets the visibility, labels and prices of the row's views, a total charge, an expandable
 * breakdown and a category header. Both buttons route back to the caller: straight to the
 * payment-method callback, or to the confirmation callback with a Boolean that marks which button
 * was pressed.
 */
package com.quavivik.services.consumer.view.payment.adjustment.list

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.binding.InsufficientPaymentBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import app.ui4.ItemAdapter
import payment.summary.PaymentTotals
import app.format.CurrencyFormatter
import util.DimensionUtils

/**
 * The three callbacks are supplied by the caller; this class only decides which one a tap reaches
 * and with which Payment.
 */
class PaymentAdjustmentsAdapter(
    payments: List<Payment>,
    gotoChoosePaymentMethod: (Payment) -> Unit,
    showConfirmationDialog: (Payment, Boolean) -> Unit,
    onPaymentClicked: (Payment, Int) -> Unit
) : ItemAdapter<Payment>(
    items = payments.toMutableList(),
    layoutRes = R.layout.payment_adjustments_row,
    itemClickListener = onPaymentClicked
) {

    /**
     * Created on the first bind and then shared by every row to sum the charges of that row's
     * shipment payment details.
     */
    private val paymentHelper by lazy {
        PaymentTotals()
    }

    init {
        // Each view's visibility is set explicitly for both outcomes on every bind, so a row never
        // keeps a state left from an earlier Payment.
        viewConfigurator = { value, view ->
            val context = view.context
            val binding = InsufficientPaymentBinding.bind(view)
            val isShowPriceBefore = value.isUnderPay
            val isUnderPay = value.isAllAdjustment
            val hasReroute = value.isRerouted
            val isReroutePaid = value.isReroutePaid()
            val hasRts = value.isRts
            val isRtsPaid = value.isRtsPaid()
            val isDimmed = value.isDimmed()

            binding.txtReroutePriceLabel.run {
                isVisible = hasReroute
            }

            binding.txtReroutePrice.run {
                // Copies the label's visibility, so the label must be configured before this line.
                isVisible = binding.txtReroutePriceLabel.isVisible
                val price = value.reroutedPrice
                text = context.formatPrice(price)
            }

            binding.txtRtsPriceLabel.run {
                isVisible = hasRts
            }

            binding.txtRtsPrice.run {
                isVisible = binding.txtRtsPriceLabel.isVisible
                val price = value.rtsPrice
                text = context.formatPrice(price)
            }

            binding.txtPriceBeforeLabel.run {
                isVisible = isShowPriceBefore
                // Example: isAllAdjustment true with no reroute and no RTS gives the price-before
                // label, and the value block below then shows adjustmentPriceBefore; any other
                // case pairs the outstanding label with underPayOutstanding, because the two
                // conditions are exact negations.
                text = if (!isUnderPay || hasReroute || hasRts) {
                    context.getString(R.string.payment_adjustment_under_pay_outsanding_label)
                } else {
                    context.getString(R.string.payment_adjustment_price_before_label)
                }
            }

            binding.txtPriceBefore.run {
                isVisible = binding.txtPriceBeforeLabel.isVisible
                val price = if (isUnderPay && !hasReroute && !hasRts) {
                    value.adjustmentPriceBefore
                } else {
                    value.underPayOutstanding
                }
                text = context.formatPrice(price)
            }

            binding.txtPriceAfterLabel.run {
                // The after-price pair is hidden whenever the Payment has a reroute or RTS, no
                // matter which label would apply.
                isVisible = !hasRts && !hasReroute
                text = if (isUnderPay) {
                    context.getString(R.string.payment_adjustment_price_after_label)
                } else {
                    context.getString(R.string.payment_adjustment_new_outstanding_label)
                }
            }

            binding.txtPriceAfter.run {
                isVisible = !hasRts && !hasReroute
                val price = if (isUnderPay) {
                    value.adjustmentPriceAfter
                } else {
                    value.newOutstanding
                }
                text = context.formatPrice(price)
            }

            val totalCharge = paymentHelper.totalCharge(
                value.shipments.flatMap { it.paymentDetails }
            )
            binding.txtTotalInsufficientPayment.text = context.formatPrice(totalCharge)

            binding.incUnderPayDetail.run {
                // Shown only when isUnderPay is true and at least one of three conditions holds:
                // isAllAdjustment is false, a reroute is unpaid, or an RTS is unpaid; e.g.
                // all-adjustment with a paid reroute and no RTS stays hidden.
                root.isVisible = (!isUnderPay && isShowPriceBefore) ||
                    (hasReroute && !isReroutePaid && isShowPriceBefore) ||
                    (hasRts && !isRtsPaid && isShowPriceBefore)
                val price = value.adjustmentPriceBefore
                txtAdjustmentPriceBefore.text = context.formatPrice(price)
                val priceAfter = value.adjustmentPriceAfter
                txtAdjustmentPriceAfter.text = context.formatPrice(priceAfter)

                // Tapping the detail row expands or collapses the price breakdown
                root.setOnClickListener {
                    // The chevron rotation follows the new visibility: 180 degrees when the
                    // breakdown opens, 0 when it closes.
                    clPriceDetail.isVisible = !clPriceDetail.isVisible
                    if (clPriceDetail.isVisible) {
                        imgChevron.animate().rotation(180f).start()
                    } else {
                        imgChevron.animate().rotation(0f).start()
                    }
                }
            }
            binding.vSeparator.run {
                // Depends on the detail block's visibility, so it must run after that block is
                // set; only one of the two is ever visible.
                isVisible = binding.incUnderPayDetail.root.isVisible.not()
            }

            binding.categorizedPaymentHeader.run {
                vLine.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Only the top margin changes, to 12dp; the other three margins keep their
                    // current values.
                    setMargins(leftMargin, DimensionUtils.dpToPx(12), rightMargin, bottomMargin)
                }
                txtBkdAdjustment.isVisible = true
                imgCategoryIcon.setImageResource(value.invoiceType.getInvoiceTypeIconRes())
                txtCategory.text = context.getString(value.invoiceType.getInvoiceTypeCategoryStringRes())
                txtShipmentItemCount.isVisible = false
            }

            binding.btnNegative.run {
                setOnClickListener { showConfirmationDialog(value, true) }
                // Dimming changes only the alpha, and a tap still reaches the confirmation
                // callback with true.
                alpha = if (isDimmed) .5f else 1f
            }

            binding.btnPositive.setOnClickListener {
                // Reads btnNegative's current visibility, which this configurator never sets, so
                // its value comes from the row layout.
                if (value.hasFlaggedShipments() || binding.btnNegative.isVisible.not()) {
                    gotoChoosePaymentMethod(value)
                } else {
                    showConfirmationDialog(value, false)
                }
            }
        }
    }

    /**
     * Prefixes the amount with the rupiah symbol string resource before CurrencyFormatter formats
     * it.
     */
    private fun Context.formatPrice(price: Double): String =
        CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), price)
}
