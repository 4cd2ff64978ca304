/*
 * Looks up a single bank account by bank id and account number, both read from the data map.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import error.handler.ErrorHandlingSingle

class GetBankAccount(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<BankAccount>
) : TypedSingleUseCase<BankAccount>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<BankAccount> {
        // Both keys must hold Strings; a missing entry or another type makes the non-null cast
        // throw.
        val bankId = data["BANK_ID"] as String
        val bankAccountNumber = data["BANK_ACCOUNT_NUMBER"] as String
        return balanceRepository.getBankAccount(bankId, bankAccountNumber)
    }
}
