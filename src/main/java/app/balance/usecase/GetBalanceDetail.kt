package app.balance.usecase

import app.balance.BalanceService
import app.balance2.BalanceHistoryPendingDetail
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

internal class GetBalanceDetail(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<BalanceHistoryPendingDetail>
) : TypedSingleUseCase<BalanceHistoryPendingDetail>(errorTransformer) {

    override fun build(data: Map<String, Any>): w_2<BalanceHistoryPendingDetail> {
        // "BALANCE_ID" must hold a String. A missing key yields null, and the non-null cast
        // throws.
        val id = data["BALANCE_ID"] as String
        return balanceRepository.getBalanceDetail(id)
    }
}
