/*
 * Turns a bank id and an email from the use-case data map into one bank-account update request for
 * the balance service.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.data.balance.entity.UpdateBankAccountRequest
import error.handler.ErrorHandlingCompletable

class UpdateBankAccountUseCase(
    private val balanceRepository: BalanceService,
	errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
	override fun buildSingle(data: Map<String, Any?>): Completable {
		// A missing entry, or an Int where a Long is expected, makes this cast throw.
		val bankId = data["WITHDRAWAL_BANK_ID"] as Long
		val email = data["EMAIL"] as String
		
		return balanceRepository.updateBankAccount(
			UpdateBankAccountRequest(
				bankId,
				email
			)
		)
	}
}
