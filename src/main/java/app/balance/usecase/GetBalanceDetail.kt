/*
 * Loads the pending detail of one balance history entry from the balance service, using an id read
 * from the data map.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.balance2.BalanceHistoryPendingDetail
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetBalanceDetail(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<BalanceHistoryPendingDetail>
) : TypedSingleUseCase<BalanceHistoryPendingDetail>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<BalanceHistoryPendingDetail> {
        // The id must be stored under BALANCE_ID as a String; a missing key or another type makes
        // the cast throw before any request is made.
        val id = data["BALANCE_ID"] as String
        return balanceRepository.getBalanceDetail(id)
    }
}
