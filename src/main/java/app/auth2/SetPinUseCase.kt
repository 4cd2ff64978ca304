/*
 * Changes the PIN through the repository's changePin, sending a token plus the PIN and its
 * confirmation, and emits the Boolean result.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class SetPinUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Unlike ConfirmPinUseCase, this call sends no PinRequestType.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        authenticationRepository.changePin(
            token = data["TOKEN"] as String,
            pinNumber = data["PIN_NUMBER"] as String,
            pinNumberConfirm = data["PIN_NUMBER_CONFIRM"] as String
        )
}
