/*
 * Asks the balance service whether a withdrawal of a given amount to a bank account is allowed,
 * and emits a Boolean. Callers store the request through setDetails first. buildSingle then reads
 * those fields and ignores its data map, so running it before setDetails throws on the unset
 * properties.
 */
package app.balance.usecase

import app.balance.BalanceService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle
import kotlin.properties.Delegates

class CheckWithdrawal(
    private val balanceRepository: BalanceService,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Delegates.notNull makes a read before assignment throw IllegalStateException instead of
     * yielding zero.
     */
    var amount: Long by Delegates.notNull()

    lateinit var bankId: String

    lateinit var bankAccountOwner: String

    lateinit var bankAccountNumber: String

    lateinit var customerEmail: String

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return balanceRepository.validateWithdrawal(bankId, bankAccountOwner, bankAccountNumber, customerEmail, amount)
    }

    fun setDetails(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        customerEmail: String,
        amount: Long
    ) {
        this.bankId = bankId
        this.bankAccountOwner = bankAccountOwner
        this.bankAccountNumber = bankAccountNumber
        this.customerEmail = customerEmail
        this.amount = amount
    }
}
