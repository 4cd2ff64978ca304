package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ValidatePinUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * PIN_NUMBER must be a String; ResetPinUseCase sends the same key to verifyPin instead.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        authenticationRepository.checkPin(
            pinNumber = data["PIN_NUMBER"] as String
        )
}
