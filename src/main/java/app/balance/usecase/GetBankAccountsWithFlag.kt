/*
 * Fetches bank accounts paired with a Boolean from the balance service and returns that pair
 * unchanged. The data map is ignored, so no parameters are needed.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import error.handler.ErrorHandlingSingle

class GetBankAccountsWithFlag(
    private val balanceRepository: BalanceService,
    singleErrorTransformer: ErrorHandlingSingle<Pair<List<BankAccount>, Boolean>>
) : TypedSingleUseCase<Pair<List<BankAccount>, Boolean>>(singleErrorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Pair<List<BankAccount>, Boolean>> {
        return balanceRepository.getBankAccounts()
    }
}
