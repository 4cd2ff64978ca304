/*
 * Looks up the OVO account for the number under "PHONE_NUMBER" and returns the repository's
 * PendingPayment result unchanged.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.payment10.PendingPayment
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class VerifyPhoneNumberUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingSingle<PendingPayment>
) : TypedSingleUseCase<PendingPayment>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<PendingPayment> {
        // The number is not checked here; any format check is left to the repository. A missing or
        // non-String value makes this cast throw.
        val phoneNumber: String = data["PHONE_NUMBER"] as String
        return paymentRepository.getOvoAccount(phoneNumber)
    }
}
