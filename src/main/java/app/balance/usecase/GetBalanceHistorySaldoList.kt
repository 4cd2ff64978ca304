package app.balance.usecase

import app.balance.BalanceService
import c10.w_2
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle

internal class GetBalanceHistorySaldoList(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<List<BalanceHistorySaldoItem>>
) : TypedSingleUseCase<List<BalanceHistorySaldoItem>>(errorTransformer) {

    /**
     * The data map is ignored. The list comes straight from the repository, with no filtering or
     * paging here.
     */
    override fun build(data: Map<String, Any>): w_2<List<BalanceHistorySaldoItem>> {
        return balanceRepository.getBalanceHistorySaldoItems()
    }
}
