package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class ValidatePinUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * PIN_NUMBER must be a String; ResetPinUseCase sends the same key to verifyPin instead.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<Boolean> =
        authenticationRepository.checkPin(
            pin = data["PIN_NUMBER"] as String
        )
}
