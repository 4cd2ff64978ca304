package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class CheckPhoneNumberUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * PHONE_NUMBER is read as a String here, not as the PhoneNumber type ChangePhoneNumberUseCase
     * expects.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<Boolean> =
        authenticationRepository.isPhoneRegistered(phoneNumber = data["PHONE_NUMBER"] as String)
}
