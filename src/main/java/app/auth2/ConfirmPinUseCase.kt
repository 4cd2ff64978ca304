/*
 * Submits a PIN and its confirmation to the auth repository, along with a token and a
 * PinRequestType, and emits the repository's Boolean result.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import error.handler.ErrorHandlingSingle

class ConfirmPinUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * All four keys are required: the three text values must be Strings and REQUEST_TYPE must be a
     * PinRequestType, or the cast throws.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        authenticationRepository.submitPin(
            token = data["TOKEN"] as String,
            pinNumber = data["PIN_NUMBER"] as String,
            pinNumberConfirm = data["PIN_NUMBER_CONFIRM"] as String,
            pinRequestType = data["REQUEST_TYPE"] as PinRequestType
        )
}
