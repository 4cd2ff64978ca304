/*
 * Reads paging and filter values from the data map and forwards them, in the service's argument
 * order, to fetch one page of parcel point history.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistoryPagination
import error.handler.ErrorHandlingSingle

class GetParcelPointHistoryPagination(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<ParcelPointHistoryPagination>
) : TypedSingleUseCase<ParcelPointHistoryPagination>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ParcelPointHistoryPagination> {
        // Keys read with nullable casts may be absent and then pass null on. PAGE as Int and
        // POINT_STATUS as String are required, and a missing one throws.
        val shipmentType = data["SHIPMENT_TYPE"] as String?
        val startDate = data["START_DATE"] as String?
        val endDate = data["END_DATE"] as String?
        val page = data["PAGE"] as Int
        val transactionType = data["TRANSACTION_TYPE"] as String?
        val status = data["POINT_STATUS"] as String
        // Only absence yields null here; a value stored as a Long instead of an Int still fails
        // the cast.
        val expiredDaysCheck = data["EXPIRED_DAYS_CHECK"] as Int?

        return balanceRepository.getParcelPointHistory(shipmentType, startDate, endDate, page, transactionType, status, expiredDaysCheck)
    }
}
