/*
 * Holds one pending balance history entry with its nested package record. Both are data classes,
 * so equality, hashing and copy are built from every listed property.
 */
package app.balance2

import java.util.Date

data class BalanceHistoryPendingDetail(
        val balanceGracePeriodId: Long,
        val balanceId: Long,
        val createdAt: Date,
        val customerId: Long,
        val invoiceType: String,
        val isDisbursed: Boolean,
        val packageData: PackageData,
        val packageId: String
) {
        /**
         * Because this nested record is a property of the outer entry, two entries are equal only
         * if their package records are equal too.
         */
        data class PackageData(
                val codFee: Double,
                val codValue: Double,
                val createdAt: Date,
                val destination: String,
                val goodsValue: Double,
                val minCodFee: Double,
                val packageId: String,
                val percentageCodFee: Int,
                val quantity: Int,
                val recipientName: String,
                val shippingPrice: Double
        )
}
