/*
 * Saves a bank account together with an OTP number and OTP id. It reads all values from the data
 * map, wraps the account fields in a SaveBankAccountRequest, and hands the request and both OTP
 * values to the balance service.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.balance.entity.SaveBankAccountRequest
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import error.handler.ErrorHandlingSingle

class SaveBankAccount(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<BankAccount>
) : TypedSingleUseCase<BankAccount>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<BankAccount> {
        val bankId = data["BANK_ID"] as String
        val bankAccountNumber = data["BANK_ACCOUNT_NUMBER"] as String
        // The account name is taken from the EMAIL key. Every key read here must hold a String, or
        // the cast throws.
        val bankAccountName = data["EMAIL"] as String
        val otpNumber = data["OTP_NUMBER"] as String
        val otpId = data["OTP_ID"] as String
        // The request takes bank id, then name, then number, which is not the order in which the
        // values are read above.
        val saveBankAccountRequest =
            SaveBankAccountRequest(
                bankId,
                bankAccountName,
                bankAccountNumber
            )

        return balanceRepository.saveBankAccount(saveBankAccountRequest, otpNumber, otpId)
    }
}
