/*
 * Holds transaction statistics with their metadata: a channel, start and end dates kept as
 * strings, and an overall shipping-cost total. The stats data and each of its three parts may be
 * null.
 */
package app.domain.voucher

import java.util.Date

data class TransactionDashboardStats(
    val data: TransactionStatsData?,
    val metadata: Metadata
) {
    data class Metadata(
        val channel: String,
        val endDate: String,
        val startDate: String,
        val totalOngkir: Double
    )

    data class TransactionStatsData(
        val cod: Cod?,
        val totalOngkir: List<TotalOngkir>?,
        val totalPayment: TotalPayment?
    ) {
        /**
         * Overridden so the printed form starts with "Data(" rather than the class name; the
         * generated equals and hashCode still apply.
         */
        override fun toString(): String {
            return "Data(cod=$cod, totalOngkir=$totalOngkir, totalPayment=$totalPayment)"
        }

        data class Cod(
            val codEstimation: Double,
            val totalEarnings: Double,
            val totalEarningsPercentage: Double,
            val totalInProcess: Double,
            val totalInProcessPercentage: Double,
            val totalRejected: Double,
            val totalRejectedPercentage: Double
        )

        /**
         * One point of a time series, pairing a date label with its transaction total.
         */
        data class TotalOngkir(
            val label: Date,
            val totalTransaction: Double
        )

        data class TotalPayment(
            val cod: Double,
            val others: Double,
            val parcelPoint: Double
        )
    }
}
