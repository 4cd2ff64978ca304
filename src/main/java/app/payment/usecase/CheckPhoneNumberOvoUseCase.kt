/*
 * Asks the repository to check a phone number for OVO, reading the number from the data map and
 * returning the repository's response Single.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.payment.entity.CheckPhoneNumberOVOResponse
import error.handler.ErrorHandlingSingle

class CheckPhoneNumberOvoUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingSingle<CheckPhoneNumberOVOResponse>
) : TypedSingleUseCase<CheckPhoneNumberOVOResponse>(errorTransformer) {

    /**
     * PHONE_NUMBER must hold a non-null String; a missing key or another type makes the cast
     * throw.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<CheckPhoneNumberOVOResponse> =
        paymentRepository.checkPhoneNumberOvo(
            data["PHONE_NUMBER"] as String
        )

}
