/*
 * Wraps optional balance and point totals; callers must handle a null data field before reading
 * the in, out, withdrawal and net figures.
 */
package app.domain.voucher

data class TransactionDashboardBalancePoint(
    val data: TransactionDashboardBalancePointData?
) {
    data class TransactionDashboardBalancePointData(
        val parcelPointIn: Double,
        val parcelPointOut: Double,
        val totalBalanceIn: Double,
        val totalBalanceOut: Double,
        val totalBalanceWithdrawal: Double,
        val totalParcelPointNet: Double
    )
}
