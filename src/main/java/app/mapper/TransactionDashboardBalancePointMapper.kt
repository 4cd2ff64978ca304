/*
 * Converts a transaction dashboard balance and point response into
 * TransactionDashboardBalancePoint. The whole data block is optional, but once it is present all
 * six of its totals are required.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.TransactionDashboardBalancePoint
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.TransactionDashboardBalancePointResponse

class TransactionDashboardBalancePointMapper : Mapper<TransactionDashboardBalancePointResponse, TransactionDashboardBalancePoint>() {
    override fun map(item: TransactionDashboardBalancePointResponse): TransactionDashboardBalancePoint {
        val fieldValidation = mutableListOf<String>()
        // Validation runs only inside this let, so a null data block adds nothing to the list and
        // passes. A present block with parcelPointOut null fails with [parcelPointOut].
        item.data?.let {
            if (it.totalBalanceIn == null) {
                fieldValidation.add("totalBalanceIn")
            }
            if (it.totalBalanceOut == null) {
                fieldValidation.add("totalBalanceOut")
            }
            if (it.totalBalanceWithdrawal == null) {
                fieldValidation.add("totalBalanceWithdrawal")
            }
            if (it.totalParcelPointNet == null) {
                fieldValidation.add("totalParcelPointNet")
            }
            if (it.parcelPointIn == null) {
                fieldValidation.add("parcelPointIn")
            }
            if (it.parcelPointOut == null) {
                fieldValidation.add("parcelPointOut")
            }
        }
        if (fieldValidation.isNotEmpty()) throw MissingFieldsException(fieldValidation)
        // data stays null when the response had no block. Otherwise the check above guarantees
        // that none of the !! inside throws.
        return TransactionDashboardBalancePoint(
            data = item.data?.let {
                // Constructor arguments are named, so their order here can differ from the
                // validation order without effect.
                TransactionDashboardBalancePoint.TransactionDashboardBalancePointData(
                    parcelPointIn = it.parcelPointIn!!,
                    parcelPointOut = it.parcelPointOut!!,
                    totalBalanceIn = it.totalBalanceIn!!,
                    totalBalanceOut = it.totalBalanceOut!!,
                    totalBalanceWithdrawal = it.totalBalanceWithdrawal!!,
                    totalParcelPointNet = it.totalParcelPointNet!!,
                )
            }
        )
    }
}
