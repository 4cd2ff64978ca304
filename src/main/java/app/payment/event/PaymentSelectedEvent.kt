/*
 * Builds analytics parameters for the chosen payment method, adding to the map from
 * PaymentEventBase. The voucher comes from the calculateInvoiceUsingVoucher argument, not from
 * paymentInProgress, and hasVoucher is never checked. Non-product payments add the voucher type,
 * id and points. Product payments add the product item's fields, with the category mapped through
 * ProductTypeName.
 */
package app.payment.event

import app.payment10.toLookupKey
import app.util.orZero
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import java.util.Locale

class PaymentSelectedEvent(
    paymentInProgress: Payment,
    private val paymentMethodType: PaymentMethodType,
    private val calculateInvoiceUsingVoucher: CalculateInvoiceUsingVoucher?,
    private val balanceAvailable: AvailableBalanceAndPoint
) : PaymentEventBase(paymentInProgress = paymentInProgress) {
    override fun getParameters(): MutableMap<String, Any?>? {
        return super.getParameters()?.apply {
            this["payment_method"] = paymentMethodType.toLookupKey().orEmpty()
            this["voucher_value"] = getVoucherValue(calculateInvoiceUsingVoucher)
            this["saldo_used"] = balanceAvailable.balanceTotalAmount
            if (!paymentInProgress.isProductPayment) {
                val voucherType = calculateInvoiceUsingVoucher?.voucherPurpose
                // If either the voucher or its purpose is null, the value is an empty string.
                // Otherwise the purpose is lower-cased with the root locale, so "Discount" becomes
                // "discount".
                this["voucher_type"] =
                    voucherType.takeIf { calculateInvoiceUsingVoucher != null && voucherType != null }
                        ?.toLowerCase(Locale.ROOT)
                        .orEmpty()
                this["voucher_id"] = calculateInvoiceUsingVoucher?.voucherId?.toString().orEmpty()
                this["point_used"] = balanceAvailable.parcelPointTotalAvailableAmount
            } else {
                paymentInProgress.productItem?.let { item ->
                    this["phone_number"] = item.accountNumber
                    // Finds the enum entry whose value equals the item's product type. If none
                    // matches, the category is an empty string rather than the raw type.
                    val categoryName = ProductTypeName.values().find {
                        it.value == item.productType
                    }?.getProductTypeNameMixpanelValue() ?: ""
                    this["category_name"] = categoryName
                    this["product_name"] = item.productName
                    this["amount"] = item.amount
                }
            }
        }
    }

    /**
     * The voucher comes in as a parameter, so a passed voucher is reported even when
     * paymentInProgress has none. A null voucher or discount goes through orZero.
     */
    private fun getVoucherValue(item: CalculateInvoiceUsingVoucher?): Double {
        // Cashback vouchers report the cashback amount, others the discount
        return if (item != null && item.voucherPurpose == VoucherPurposeType.CASHBACK.value) {
            item.amountCashback
        } else {
            item?.actualTotalDiscount.orZero()
        }
    }

    override fun getEventName(): String {
        return "payment_selected"
    }
}
