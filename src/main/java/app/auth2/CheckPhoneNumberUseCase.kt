/*
 * Asks the auth repository whether a phone number is registered and emits the Boolean answer.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class CheckPhoneNumberUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Here PHONE_NUMBER is cast to String, unlike the PhoneNumber object that
     * ChangePhoneNumberUseCase expects.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        authenticationRepository.isPhoneRegistered(phoneNumber = data["PHONE_NUMBER"] as String)
}
