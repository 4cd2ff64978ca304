/*
 * Emits the whole list of balance history saldo items from the balance service as one result.
 * Nothing is read: the data map is ignored, and unlike the paged use case there are no paging
 * fields.
 */
package app.balance.usecase

import app.balance.BalanceService
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle

class GetBalanceHistorySaldoList(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<List<BalanceHistorySaldoItem>>
) : TypedSingleUseCase<List<BalanceHistorySaldoItem>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<BalanceHistorySaldoItem>> {
        return balanceRepository.getBalanceHistorySaldoItems()
    }
}
