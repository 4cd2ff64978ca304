/*
 * Passes a withdrawal bank id to the balance service's deleteWithdrawalBank and returns that
 * Completable, which signals only success or failure.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class GetWithdrawalBankBalance(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // WITHDRAWAL_BANK_ID must hold a Long; an Int or a missing value throws.
        val bankId = data["WITHDRAWAL_BANK_ID"] as Long
        return balanceRepository.deleteWithdrawalBank(bankId)
    }
}
