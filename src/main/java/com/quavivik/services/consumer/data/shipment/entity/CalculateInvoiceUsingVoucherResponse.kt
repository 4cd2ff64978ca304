/*
 * Holds Gson-decoded voucher and invoice amounts in thirteen nullable properties that anyone can
 * read but only deserialization can set. equals, hashCode and toString share one property order.
 * It differs from declaration order but is the same across all three, so equal objects hash alike.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

/**
 * Has the same keys as ApplicableLastExpireVoucherResponse minus "expired_label", yet it is a
 * separate type, so instances of the two never compare equal.
 */
class CalculateInvoiceUsingVoucherResponse {

    /**
     * Stays null if the response omits "voucher_id"; every property here follows the same rule.
     */
    @SerializedName("voucher_id")
    var voucherId: Long? = null
        private set

    @SerializedName("voucher_purpose")
    var voucherPurpose: String? = null
        private set

    @SerializedName("invoice_id")
    var invoiceId: String? = null
        private set

    @SerializedName("total_amount")
    var totalAmount: Double? = null
        private set

    @SerializedName("total_pay")
    var totalPay: Double? = null
        private set

    @SerializedName("minimum_transaction")
    var minimumTransaction: Double? = null
        private set

    @SerializedName("voucher_discount_amount")
    var voucherDiscountAmount: Double? = null
        private set

    @SerializedName("actual_voucher_discount_amount")
    var actualVoucherDiscountAmount: Double? = null
        private set

    @SerializedName("voucher_discount_percentage")
    var voucherDiscountPercentage: Int? = null
        private set

    @SerializedName("voucher_percentage_amount")
    var voucherPercentageAmount: Double? = null
        private set

    @SerializedName("cashback_percentage")
    var cashbackPercentage: Int? = null
        private set

    @SerializedName("amount_cashback")
    var amountCashback: Double? = null
        private set

    @SerializedName("wording_title")
    var wordingTitle: String? = null
        private set

    /**
     * Compares in totalPay-first order; the order only affects which mismatch stops the check, not
     * the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculateInvoiceUsingVoucherResponse) return false

        if (totalPay != other.totalPay) return false
        if (voucherPercentageAmount != other.voucherPercentageAmount) return false
        if (voucherPurpose != other.voucherPurpose) return false
        if (cashbackPercentage != other.cashbackPercentage) return false
        if (totalAmount != other.totalAmount) return false
        if (voucherDiscountAmount != other.voucherDiscountAmount) return false
        if (amountCashback != other.amountCashback) return false
        if (voucherId != other.voucherId) return false
        if (invoiceId != other.invoiceId) return false
        if (voucherDiscountPercentage != other.voucherDiscountPercentage) return false
        if (minimumTransaction != other.minimumTransaction) return false
        if (actualVoucherDiscountAmount != other.actualVoucherDiscountAmount) return false
        if (wordingTitle != other.wordingTitle) return false

        return true
    }

    /**
     * Starts from totalPay's hash, or 0 when it is null, then for each property multiplies by 31
     * and adds its hash. With totalPay null and voucherPercentageAmount null, the value is still 0
     * after two steps.
     */
    override fun hashCode(): Int {
        var result = totalPay?.hashCode() ?: 0
        result = 31 * result + (voucherPercentageAmount?.hashCode() ?: 0)
        result = 31 * result + (voucherPurpose?.hashCode() ?: 0)
        // An Int's hash is its own value, so the Int? properties are added directly, or 0 when
        // null. cashbackPercentage 5 after a running 0 gives 5.
        result = 31 * result + (cashbackPercentage ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (voucherDiscountAmount?.hashCode() ?: 0)
        result = 31 * result + (amountCashback?.hashCode() ?: 0)
        result = 31 * result + (voucherId?.hashCode() ?: 0)
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        result = 31 * result + (voucherDiscountPercentage ?: 0)
        result = 31 * result + (minimumTransaction?.hashCode() ?: 0)
        result = 31 * result + (actualVoucherDiscountAmount?.hashCode() ?: 0)
        result = 31 * result + (wordingTitle?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists properties in the same order as equals, not declaration order.
     */
    override fun toString(): String {
        return "CalculateInvoiceUsingVoucherResponse(totalPay=$totalPay, voucherPercentageAmount=$voucherPercentageAmount, voucherPurpose=$voucherPurpose, cashbackPercentage=$cashbackPercentage, totalAmount=$totalAmount, voucherDiscountAmount=$voucherDiscountAmount, amountCashback=$amountCashback, voucherId=$voucherId, invoiceId=$invoiceId, voucherDiscountPercentage=$voucherDiscountPercentage, minimumTransaction=$minimumTransaction, actualVoucherDiscountAmount=$actualVoucherDiscountAmount, wordingTitle=$wordingTitle)"
    }
}
