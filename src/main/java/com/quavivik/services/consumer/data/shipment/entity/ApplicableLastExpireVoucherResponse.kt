/*
 * Carries Gson-decoded voucher and invoice amount figures, all nullable, so any missing key simply
 * stays null. Reads are public and writes are private, so values come only from deserialization.
 * equals, hashCode and toString all walk the same fourteen properties in declaration order, which
 * keeps equal objects at equal hashes.
 */
package com.quavivik.services.consumer.data.shipment.entity

import com.google.gson.annotations.SerializedName

class ApplicableLastExpireVoucherResponse {

    /**
     * Nullable Long that still hashes as 0 when absent, because hashCode calls the nullable
     * hashCode extension, which returns 0 for null.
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

    /**
     * totalAmount and totalPay are separate JSON values; nothing in this class derives one from
     * the other.
     */
    @SerializedName("total_amount")
    var totalAmount: Double? = null
        private set

    @SerializedName("total_pay")
    var totalPay: Double? = null
        private set

    @SerializedName("minimum_transaction")
    var minimumTransaction: Double? = null
        private set

    /**
     * The plain and actual discount amounts come from distinct keys and are compared independently
     * in equals.
     */
    @SerializedName("voucher_discount_amount")
    var voucherDiscountAmount: Double? = null
        private set

    @SerializedName("actual_voucher_discount_amount")
    var actualVoucherDiscountAmount: Double? = null
        private set

    /**
     * Percentages arrive as whole numbers in Int, unlike the Double amounts beside them.
     */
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

    /**
     * Display texts are kept as decoded; this class does not format them.
     */
    @SerializedName("wording_title")
    var wordingTitle: String? = null
        private set

    @SerializedName("expired_label")
    var expiredLabel: String? = null
        private set

    /**
     * Identity is checked first. After that, any one differing property, null versus non-null
     * included, makes the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicableLastExpireVoucherResponse) return false

        if (voucherId != other.voucherId) return false
        if (voucherPurpose != other.voucherPurpose) return false
        if (invoiceId != other.invoiceId) return false
        if (totalAmount != other.totalAmount) return false
        if (totalPay != other.totalPay) return false
        if (minimumTransaction != other.minimumTransaction) return false
        if (voucherDiscountAmount != other.voucherDiscountAmount) return false
        if (actualVoucherDiscountAmount != other.actualVoucherDiscountAmount) return false
        if (voucherDiscountPercentage != other.voucherDiscountPercentage) return false
        if (voucherPercentageAmount != other.voucherPercentageAmount) return false
        if (cashbackPercentage != other.cashbackPercentage) return false
        if (amountCashback != other.amountCashback) return false
        if (wordingTitle != other.wordingTitle) return false
        if (expiredLabel != other.expiredLabel) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, with null counting as 0. For
     * example, voucherId null and voucherPurpose null give 0 after two steps.
     */
    override fun hashCode(): Int {
        var result = voucherId.hashCode()
        result = 31 * result + (voucherPurpose?.hashCode() ?: 0)
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (totalPay?.hashCode() ?: 0)
        result = 31 * result + (minimumTransaction?.hashCode() ?: 0)
        result = 31 * result + (voucherDiscountAmount?.hashCode() ?: 0)
        result = 31 * result + (actualVoucherDiscountAmount?.hashCode() ?: 0)
        result = 31 * result + (voucherDiscountPercentage?.hashCode() ?: 0)
        result = 31 * result + (voucherPercentageAmount?.hashCode() ?: 0)
        result = 31 * result + (cashbackPercentage?.hashCode() ?: 0)
        result = 31 * result + (amountCashback?.hashCode() ?: 0)
        result = 31 * result + (wordingTitle?.hashCode() ?: 0)
        result = 31 * result + (expiredLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, showing null values as the text null.
     */
    override fun toString(): String {
        return "ApplicableLastExpireVoucherResponse(voucherId=$voucherId, voucherPurpose=$voucherPurpose, invoiceId=$invoiceId, totalAmount=$totalAmount, totalPay=$totalPay, minimumTransaction=$minimumTransaction, voucherDiscountAmount=$voucherDiscountAmount, actualVoucherDiscountAmount=$actualVoucherDiscountAmount, voucherDiscountPercentage=$voucherDiscountPercentage, voucherPercentageAmount=$voucherPercentageAmount, cashbackPercentage=$cashbackPercentage, amountCashback=$amountCashback, wordingTitle=$wordingTitle, expiredLabel=$expiredLabel)"
    }
}
