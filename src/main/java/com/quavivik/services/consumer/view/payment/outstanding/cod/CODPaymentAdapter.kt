/*
 * Renders a list of status-wrapped payments as COD rows in the shared categorized payment row
 * layout. The init block installs a view configurator that shows a shimmer header while an item is
 * loading and, on success, hands the payment to bindPayment. bindPayment reshapes the row for the
 * COD case: it hides the bill amounts and the pay button, shows the total and the first shipment's
 * IDs, and routes taps on the content to the callback given at construction.
 */
package com.quavivik.services.consumer.view.payment.outstanding.cod

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.common.Status
import databinding.CategorizedPaymentRowBinding as PaymentSummaryBinding
import app.format.CurrencyFormatter
import app.ui3.StatusResult
import dimension.dp

class CODPaymentAdapter(
    payments: List<StatusResult<Payment>> = ArrayList(),
    private val onPaymentClicked: (Payment) -> Unit
) : ItemAdapter<StatusResult<Payment>>(
    items = payments.toMutableList(),
    layoutRes = R.layout.categorized_payment_row
) {

    init {
        // Runs on every bind. An item whose status is neither LOADING nor SUCCESS gets both the
        // shimmer header and the content hidden.
        viewConfigurator = { item: StatusResult<Payment>, view: View ->
            val openedPaymentBinding = PaymentSummaryBinding.bind(view)

            // Shimmer State
            val isLoading = item.status == Status.LOADING
            openedPaymentBinding.llShimmerHeader.isVisible = isLoading
            if (openedPaymentBinding.llShimmerHeader.isVisible) {
                openedPaymentBinding.sflHeader.startShimmer()
            }

            // Content State
            openedPaymentBinding.clContent.isVisible = item.status == Status.SUCCESS
            if (openedPaymentBinding.clContent.isVisible) item.data?.let { payment ->
                bindPayment(payment, openedPaymentBinding)
            }
        }
    }

    private fun bindPayment(
        item: Payment,
        openedPaymentBinding: PaymentSummaryBinding
    ) {
        val context = openedPaymentBinding.root.context
        // Only the first shipment is shown, and first() throws if the payment has no shipments.
        val shipment = item.shipments.first()

        // The listener is replaced on every bind, so a recycled view always reports the payment
        // currently bound to it.
        openedPaymentBinding.clContent.setOnClickListener {
            onPaymentClicked(item)
        }

        // Visibility is set explicitly on each bind because views are reused. Together these lines
        // turn the shared row into its COD variant: badge on, and item counts, bill amounts and
        // pay button off.
        openedPaymentBinding.imgCodBadge.isVisible = true
        openedPaymentBinding.categorizedPaymentHeaderView.let { headerView ->
            headerView.categoryIcon.setImageResource(
                item.invoiceType.getInvoiceTypeIconRes(item.item?.productType)
            )
            headerView.category.text = context.getString(
                item.invoiceType.getInvoiceTypeCategoryStringRes(item.item?.productType)
            )
            headerView.txtShipmentItemCount.isVisible = false
            headerView.txtShopItemCount.isVisible = false
        }

        openedPaymentBinding.txtBillAmount.isVisible = false
        openedPaymentBinding.txtBaseBillAmount.isVisible = false
        openedPaymentBinding.btnPay.isVisible = false
        openedPaymentBinding.txtTotalPay.let {
            it.isVisible = true
            // Only the top margin is overwritten, with 12 dp; the other three keep their current
            // values. The params are assigned back so the change takes effect.
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                12.dp,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            it.layoutParams = layoutParams
            it.text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.totalPrice
            )
        }

        openedPaymentBinding.categorizedPaymentHeaderView.shipmentIdLabel.let {
            it.text = context.getString(
                R.string.general_shipment_id_template,
                shipment.shipmentId
            )
            it.isVisible = true
        }
        openedPaymentBinding.categorizedPaymentHeaderView.groupIdLabel.let {
            it.text = context.getString(
                R.string.general_group_id_template_label,
                shipment.groupId.orEmpty()
            )
            // The text is always set, with an empty string used for a null group ID. The label is
            // shown only when the ID is non-empty.
            it.isVisible = !shipment.groupId.isNullOrEmpty()
        }
        openedPaymentBinding.categorizedPaymentHeaderView.codStatus.let {
            it.text = context.getString(R.string.outstanding_cod_unpaid_label_status)
            it.isVisible = true
        }
    }
}
