package app.balance.usecase

import app.balance.BalanceService
import app.balance2.ParcelPoint
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

internal class GetBalanceSummary(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<ParcelPoint>
) : TypedSingleUseCase<ParcelPoint>(errorTransformer) {

    /**
     * The data map is ignored. The ParcelPoint result comes from getBalanceOptions.
     */
    override fun build(data: Map<String, Any>): w_2<ParcelPoint> {
        return balanceRepository.getBalanceOptions()
    }
}
