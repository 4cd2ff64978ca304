/*
 * Fetches the list of withdrawal banks from the balance service as one Single and ignores the data
 * map. Whatever list the service emits, including an empty one, is passed through as is.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank
import error.handler.ErrorHandlingSingle

class GetWithdrawalBanks(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<List<WithdrawalBank>>
) : TypedSingleUseCase<List<WithdrawalBank>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<WithdrawalBank>> {
        return balanceRepository.getWithdrawalBanks()
    }
}
