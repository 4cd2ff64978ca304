/*
 * Fetches a ParcelPoint summary through the balance service's getBalanceOptions call. The data map
 * is ignored, so it runs without parameters.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.balance2.ParcelPoint
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetBalanceSummary(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<ParcelPoint>
) : TypedSingleUseCase<ParcelPoint>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ParcelPoint> {
        return balanceRepository.getBalanceOptions()
    }
}
