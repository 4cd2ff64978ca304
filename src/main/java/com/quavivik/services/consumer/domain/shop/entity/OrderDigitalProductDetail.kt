/*
 * Carries one digital-product order as a Parcelable value, bundling invoice, order, order detail,
 * status history, refund total, feedback flag and latest status. getDisplayName builds a label
 * only from orderDetail, and uses the Context for just one string resource.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.content.Context
import android.os.Parcelable
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.DetailInvoice
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import app.format.CurrencyFormatter
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class OrderDigitalProductDetail(
    val invoice: Invoice,
    val order: OrderDigitalProduct.Order,
    val orderDetail: OrderDigitalProduct.OrderDetail,
    val orderDetailStatus: List<String>,
    val detailInvoice: DetailInvoice,
    val totalRefund: Double,
    val isFeedbackSubmitted: Boolean,
    val orderDetailStatusLast: OrderDetailStatusLast
): Parcelable {
    /**
     * Matches productTypeName against the ProductTypeName values; an unmatched or unknown type
     * yields an empty string rather than null, so callers should expect blank labels.
     */
    fun getDisplayName(context: Context): String {
        return when(orderDetail.productTypeName) {
            ProductTypeName.PAKET_DATA.value -> {
                orderDetail.productName
            }
            ProductTypeName.PULSA.value -> {
                "${orderDetail.providerName.toTitleCase()} ${CurrencyFormatter.formatPrice(orderDetail.amount)}"
            }
            // Only this branch reads the Context, joining the localized token label and the
            // formatted amount with one space.
            ProductTypeName.LISTRIK_PLN.value -> {
                "${context.getString(R.string.ppob_pln_token)} ${CurrencyFormatter.formatPrice(orderDetail.amount)}"
            }
            else -> ""
        }
    }

    @Parcelize
    data class Invoice(
        val invoiceId: String,
        val totalAmount: Double,
        val totalDiscount: Double,
        val actualAmount: Double,
        val createdAt: Date
    ): Parcelable

    @Parcelize
    data class OrderDetailStatusLast(
        val status: String,
        val vendorStatus: String
    ): Parcelable
}
