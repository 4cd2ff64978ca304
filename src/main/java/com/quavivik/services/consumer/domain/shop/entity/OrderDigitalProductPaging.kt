/*
 * Flattens one digital-product order into a Parcelable row for paged listings, keeping amounts,
 * product and provider fields at top level and optional extra data in Detail. getDisplayName
 * applies the same product-type rules as OrderDigitalProductDetail but reads this row's own
 * fields.
 */
package com.quavivik.services.consumer.domain.shop.entity

import android.content.Context
import android.os.Parcelable
import app.format.CurrencyFormatter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class OrderDigitalProductPaging(
    val accountNumber: String,
    val actualAmount: Double,
    val amount: Double,
    val assetUrl: String,
    val createdAt: Date,
    val discountAmount: Double,
    val discountPercentage: Double,
    val orderDetailStatus: String,
    val orderId: String,
    val price: Double,
    val productId: Long,
    val productName: String,
    val productTypeName: String,
    val providerName: String,
    val totalAmount: Double,
    val totalDiscount: Double,
    val detail: Detail?
): Parcelable {

    /**
     * An unmatched productTypeName returns an empty string; data packages show productName as-is,
     * while the other two types append the formatted amount after one space.
     */
    fun getDisplayName(context: Context): String {
        return when(productTypeName) {
            ProductTypeName.PAKET_DATA.value -> {
                productName
            }
            ProductTypeName.PULSA.value -> {
                "${providerName.toTitleCase()} ${CurrencyFormatter.formatPrice(amount)}"
            }
            ProductTypeName.LISTRIK_PLN.value -> {
                "${context.getString(R.string.ppob_pln_token)} ${CurrencyFormatter.formatPrice(amount)}"
            }
            else -> ""
        }
    }

    /**
     * The row's detail may be null as a whole, and powerType inside it may also be null, so
     * readers must check both levels.
     */
    @Parcelize
    data class Detail(
        val serialNumber: String,
        val powerType: String?,
        val customerAccountName: String,
        val productType: String
    ): Parcelable
}
