/*
 * Binds one paid-payment resource into a row. create inflates the row layout, and bind shows a
 * shimmer while the resource is loading and the filled content once it has succeeded with a
 * payment. Any other state, or success without a payment, hides both. Tapping the content passes
 * the payment's invoice id to the caller's callback.
 */
package com.quavivik.services.consumer.view.payment.paid.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.content.Subscription
import app.format.CurrencyFormatter
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.Status
import databinding.CategorizedPaymentRowBinding

/**
 * One paid invoice row: the shimmer while the page loads, the invoice type, its amount and the
 * tap that opens the invoice detail once loaded.
 */
class PaidPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = CategorizedPaymentRowBinding.bind(itemView)

    fun bind(
        res: PaidPaymentResource,
        subscription: Subscription?,
        onItemClicked: (pymtFormCode: String?) -> Unit
    ) {
        // The shimmer is started and stopped along with its visibility, so a recycled row that has
        // left the loading state stops animating.
        val isLoading = res.resource == Status.LOADING
        binding.llShimmerHeader.isVisible = isLoading
        if (isLoading) {
            binding.sflHeader.startShimmer()
        } else {
            binding.sflHeader.stopShimmer()
        }

        val payment = res.payment
        binding.clContent.isVisible = res.resource == Status.SUCCESS && payment != null
        // The early return leaves the views from an earlier bind unchanged, but the line above has
        // already hidden them.
        if (payment == null || res.resource != Status.SUCCESS) return

        val context = itemView.context
        with(binding.categorizedPaymentHeaderView) {
            // A subscription invoice shows the icon set in the subscription config.
            if (payment.isSubscription()) {
                // The placeholder and error drawables are both ic_max, so a missing icon URL or a
                // failed load still shows ic_max.
                Glide.with(context)
                    .load(subscription?.subscriptionPaymentList?.icon)
                    .placeholder(R.drawable.ic_max)
                    .error(R.drawable.ic_max)
                    .into(categoryIcon)
            } else {
                categoryIcon.setImageResource(
                    payment.invoiceType.getInvoiceTypeIconRes(payment.productItem?.productType)
                )
            }
            category.text = context.getString(
                payment.invoiceType.getInvoiceTypeCategoryStringRes(payment.productItem?.productType)
            )
        }
        binding.txtBillAmount.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            payment.totalAmount
        )
        // The listener is set again on every successful bind, so a recycled row passes its current
        // invoiceId, which may be null.
        binding.clContent.setOnClickListener { onItemClicked(payment.invoiceId) }
    }

    companion object {
        fun create(parent: ViewGroup): PaidPaymentViewHolder = PaidPaymentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.categorized_payment_row, parent, false)
        )
    }
}
