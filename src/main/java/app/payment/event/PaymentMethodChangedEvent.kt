/*
 * Builds analytics parameters for a payment method change, adding to the map from
 * PaymentEventBase. getParameters first adds the previous and new method keys, the voucher value
 * and the balance used. It then branches on isProductPayment. Non-product payments get the voucher
 * type, points and voucher id; product payments get the product item's fields. Both voucher
 * helpers read the voucher through paymentInProgress.paymentMethod and keep an empty string or 0.0
 * when hasVoucher is false.
 */
package app.payment.event

import app.payment10.toLookupKey
import app.util.orZero
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import java.util.Locale

class PaymentMethodChangedEvent(
    paymentInProgress: Payment,
    private val previousPayment: PaymentMethodType?,
    private val newPayment: PaymentMethodType,
    private val balanceAvailable: AvailableBalanceAndPoint
) : PaymentEventBase(paymentInProgress = paymentInProgress) {
    override fun getParameters(): MutableMap<String, Any?>? {
        // If the base map is null, nothing is added and null is returned.
        return super.getParameters()?.apply {
            // A null previous method or a null lookup key becomes an empty string.
            this["previous_method"] = previousPayment?.let { it.toLookupKey() }.orEmpty()
            this["new_method"] = newPayment.toLookupKey().orEmpty()
            this["voucher_value"] = getVoucherValue()
            this["saldo_used"] = balanceAvailable.balanceTotalAmount
            if (!paymentInProgress.isProductPayment) {
                this["voucher_type"] = getVoucherType()
                this["point_used"] =
                    balanceAvailable.parcelPointTotalAvailableAmount
                this["voucher_id"] =
                    paymentInProgress.paymentMethod?.voucher?.voucherId?.toString().orEmpty()
            } else {
                // Without a product item, none of the product keys are set.
                paymentInProgress.productItem?.let { item ->
                    this["phone_number"] = item.accountNumber
                    this["category_name"] = item.productType
                    this["product_name"] = item.productName
                    this["amount"] = item.amount
                }
            }
        }
    }

    /**
     * Example: a purpose of "Discount" gives "discount". No voucher, or a null payment method,
     * voucher or purpose, gives an empty string.
     */
    private fun getVoucherType(): String {
        var voucherType: String? = ""
        if (paymentInProgress.hasVoucher()) {
            val paymentMethod = paymentInProgress.paymentMethod
            val voucher = paymentMethod?.voucher

            val voucherPurpose = voucher?.voucherPurpose
            voucherType = if (paymentMethod == null ||
                voucher == null ||
                voucherPurpose == null
            ) null else {
                // The root locale keeps the lower-casing the same on every device.
                voucherPurpose.toLowerCase(Locale.ROOT)
            }
        }
        return voucherType ?: ""
    }

    /**
     * Example: a cashback voucher with amountCashback 5000.0 reports 5000.0, even if it also has a
     * discount. If hasVoucher is false, the result stays 0.0. A null voucher or discount goes
     * through orZero.
     */
    private fun getVoucherValue(): Double {
        var voucherValue = 0.0
        if (paymentInProgress.hasVoucher()) {
            val paymentMethod = paymentInProgress.paymentMethod
            val voucher: CalculateInvoiceUsingVoucher? = paymentMethod?.voucher

            // Cashback vouchers report the cashback amount, others the discount
            voucherValue = if (voucher != null &&
                voucher.voucherPurpose == VoucherPurposeType.CASHBACK.value
            ) {
                voucher.amountCashback
            } else {
                voucher?.actualTotalDiscount.orZero()
            }
        }
        return voucherValue
    }

    override fun getEventName(): String {
        return "payment_method_changed"
    }
}
