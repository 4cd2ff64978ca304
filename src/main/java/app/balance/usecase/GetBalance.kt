/*
 * Fetches the current balance from the balance service as a Single. The data map passed to
 * buildSingle is ignored, so callers supply no parameters.
 */
package app.balance.usecase

import app.balance.BalanceService
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.Balance
import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle

class GetBalance(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<Balance>
) : TypedSingleUseCase<Balance>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Balance> {
        return balanceRepository.getBalance()
    }
}
