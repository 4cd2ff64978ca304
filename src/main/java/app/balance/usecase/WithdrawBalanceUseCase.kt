/*
 * Submits a withdrawal of an amount to a bank account through the balance service and emits
 * completion only. setDetails stores the request before execution. buildSingle ignores its data
 * map and reads these fields, so skipping setDetails throws on the unset amount or the lateinit
 * strings.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import kotlin.properties.Delegates

class WithdrawBalanceUseCase(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    var amount: Long by Delegates.notNull()

    lateinit var bankId: String

    lateinit var bankAccountOwner: String

    lateinit var bankAccountNumber: String

    lateinit var customerEmail: String

    /**
     * The PIN and OTP values are optional and default to null. Each setDetails call resets any of
     * them it omits back to null, so values from an earlier call do not carry over.
     */
    var pinNumber: String? = null

    var otpNumber: String? = null

    var otpId: String? = null

    override fun buildSingle(data: Map<String, Any?>): Completable {
        return balanceRepository.withdrawBalance(bankId, bankAccountOwner, bankAccountNumber, customerEmail, amount, pinNumber, otpNumber, otpId)
    }

    fun setDetails(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        customerEmail: String,
        amount: Long,
        pinNumber: String? = null,
        otpNumber: String? = null,
        otpId: String? = null
    ) {
        this.bankId = bankId
        this.bankAccountOwner = bankAccountOwner
        this.bankAccountNumber = bankAccountNumber
        this.customerEmail = customerEmail
        this.amount = amount
        this.pinNumber = pinNumber
        this.otpNumber = otpNumber
        this.otpId = otpId
    }
}
