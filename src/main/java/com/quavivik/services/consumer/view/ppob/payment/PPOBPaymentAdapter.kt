/*
 * Turns a list of digital-product orders, each wrapped in a status result, into categorized
 * payment rows through the item adapter base class. The init block installs a view configurator
 * that shows a shimmer header for LOADING entries and, for SUCCESS entries with data, hands the
 * order to bindItem and reveals the content area. showLoadingPlaceholders rewrites the same item
 * list to add shimmer rows after the rows already loaded. Clicks on a row, on its buy-again button
 * and on its token copy button go to the three callbacks given at construction.
 */
package com.quavivik.services.consumer.view.ppob.payment

import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.addSpace
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName

import app.format.CurrencyFormatter

import databinding.CategorizedPaymentRowBinding

import app.ui3.StatusResult

import app.ui4.ItemAdapter

import app.order.OrderDetailStatusStyler

import util.DimensionUtils

/**
 * The orders argument is copied into a new mutable list, so later changes to the caller's list do
 * not reach the adapter.
 */
class PPOBPaymentAdapter(
    orders: List<StatusResult<OrderDigitalProductPaging>>,
    private val onOrderClicked: (OrderDigitalProductPaging) -> Unit,
    private val onBuyAgainClicked: (OrderDigitalProductPaging) -> Unit,
    private val copyTokenNumber: (String) -> Unit
) : ItemAdapter<StatusResult<OrderDigitalProductPaging>>(
    orders.toMutableList(),
    R.layout.categorized_payment_row
) {

    init {
        // Runs for each bound row. For any status other than LOADING or SUCCESS, neither branch
        // acts and both the shimmer header and the content end up hidden.
        viewConfigurator = { item, view ->
            val viewBinding = CategorizedPaymentRowBinding.bind(view)
            when (item.status) {
                Status.LOADING -> viewBinding.sflHeader.startShimmer()
                Status.SUCCESS -> {
                    // A SUCCESS entry whose data is null skips binding, but the shimmer still
                    // stops and the content area is still shown.
                    item.data?.let { bindItem(it, viewBinding) }
                    viewBinding.sflHeader.stopShimmer()
                }

                else -> Unit
            }
            viewBinding.llShimmerHeader.visibility = if (item.status == Status.LOADING) View.VISIBLE else View.GONE
            viewBinding.clContent.visibility = if (item.status == Status.SUCCESS) View.VISIBLE else View.GONE
        }
    }

    /**
     * Drops any LOADING entries already present, keeps every other item, then appends six
     * placeholders sharing one instance. From 4 loaded rows the list becomes those 4 rows plus 6
     * placeholders; a second call before data arrives still leaves 6.
     */
    fun showLoadingPlaceholders() {
        val loadingStatus = StatusResult<OrderDigitalProductPaging>(Status.LOADING)
        val filteredItems = items.filter { it.status != Status.LOADING }
        val loadingItems = buildList {
            addAll(filteredItems)
            repeat(6) { add(loadingStatus) }
        }
        setItems(loadingItems)
    }

    private fun bindItem(
        orderPaging: OrderDigitalProductPaging,
        binding: CategorizedPaymentRowBinding
    ) {
        val context = binding.root.context
        // Status and product type are matched by their stored values. Every status other than
        // IN_PROCESS, including COMPLETED, gets the status panel, the buy-again button and the
        // bill amount below. Only IN_PROCESS shows the total-pay text instead.
        val isInProcess = orderPaging.orderDetailStatus == OrderDetailStatus.IN_PROCESS.value
        val isCompleted = orderPaging.orderDetailStatus == OrderDetailStatus.COMPLETED.value
        val isPlnElectricity = orderPaging.productTypeName == ProductTypeName.LISTRIK_PLN.value

        binding.llUnpaidPayment.setOnClickListener {
            onOrderClicked(orderPaging)
        }
        binding.categorizedPaymentHeaderView.apply {
            // The meter token block appears only for electricity orders that are completed.
            clNoMeterPLN.visibility = if (isPlnElectricity && isCompleted) View.VISIBLE else View.GONE
            plnTokenNumber.text = orderPaging.detail?.serialNumber?.addSpace()
            categoryIcon.setImageResource(PaymentInvoiceType.TOP_UP.getInvoiceTypeIconRes(orderPaging.productTypeName))
            copy.setOnClickListener {
                // Copies the text on screen, which is the serial number after addSpace, not the
                // raw serialNumber.
                copyTokenNumber(plnTokenNumber.text.toString())
            }
            category.text = context.getString(
                PaymentInvoiceType.TOP_UP.getInvoiceTypeCategoryStringRes(
                    orderPaging.productTypeName
                )
            )
            txtShipmentItemCount.visibility = View.GONE
            productName.apply {
                // Electricity product names may wrap over any number of lines. All other names
                // stay on one line and end in an ellipsis.
                maxLines = if (isPlnElectricity) Int.MAX_VALUE else 1
                ellipsize = if (isPlnElectricity) null else TextUtils.TruncateAt.END
                visibility = View.VISIBLE
                text = orderPaging.getDisplayName(context)
            }

            clPPOBStatus.visibility = if (!isInProcess) View.VISIBLE else View.GONE
            // Reads the visibility set just above, so the separator line shows exactly when the
            // status panel is hidden. This makes the two lines order-dependent.
            vLine.visibility = if (clPPOBStatus.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            // If no enum entry matches the order's status value, the status text is left without
            // styling.
            OrderDetailStatus.values()
                .find { it.value == orderPaging.orderDetailStatus }
                ?.let { status ->
                    OrderDetailStatusStyler.bindStatus(status, binding.categorizedPaymentHeaderView.txtStatus)
                }
        }

        binding.btnPay.apply {
            visibility = if (!isInProcess) View.VISIBLE else View.GONE
            text = context.getString(R.string.ppob_payment_buy_again_label)
            setOnClickListener {
                onBuyAgainClicked(orderPaging)
            }
        }

        binding.txtBillAmount.apply {
            visibility = if (!isInProcess) View.VISIBLE else View.GONE
            // The bill amount and the total-pay text both format actualAmount with the rupiah
            // symbol. They differ only in which one is visible.
            text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), orderPaging.actualAmount)
        }

        binding.txtBaseBillAmount.visibility = View.GONE

        binding.txtTotalPay.apply {
            visibility = if (isInProcess) View.VISIBLE else View.GONE
            text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), orderPaging.actualAmount)
        }

        // For in-process orders, the prefix text shrinks to 12sp and its top margin becomes 8dp
        // converted to pixels, keeping the other margins. The params are reassigned so that the
        // layout picks up the change.
        if (isInProcess) {
            binding.txtTotalBillPrefix.textSize = 12f
            val paramsBillPrefix = binding.txtTotalBillPrefix.layoutParams as ConstraintLayout.LayoutParams
            paramsBillPrefix.setMargins(paramsBillPrefix.leftMargin, DimensionUtils.dpToPx(8), paramsBillPrefix.rightMargin, paramsBillPrefix.bottomMargin)
            binding.txtTotalBillPrefix.layoutParams = paramsBillPrefix
        }
    }
}
