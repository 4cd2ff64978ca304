/*
 * Passes a PIN from the data map to the repository's verifyPin call and emits its Boolean result.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ResetPinUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * PIN_NUMBER must hold a String; no token is needed here.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        authenticationRepository.verifyPin(pinNumber = data["PIN_NUMBER"] as String)
}
