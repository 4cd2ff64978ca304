package app.balance.usecase

import app.balance.BalanceService
import c10.w_2
import com.quavivik.services.consumer.domain.balance.entity.Balance
import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle

internal class GetBalance(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<Balance>
) : TypedSingleUseCase<Balance>(errorTransformer) {

    /**
     * The data map is unused. Every call goes straight to getBalance with no parameters.
     */
    override fun build(data: Map<String, Any>): w_2<Balance> {
        return balanceRepository.getBalance()
    }
}
