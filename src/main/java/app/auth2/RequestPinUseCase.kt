/*
 * Asks the auth repository whether a PIN exists for the given PinRequestType and emits the Boolean
 * answer.
 */
package app.auth2

import app.authentication.AuthRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import error.handler.ErrorHandlingSingle

class RequestPinUseCase(
    private val authenticationRepository: AuthRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Only REQUEST_TYPE is read, and it must hold a PinRequestType.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        authenticationRepository.hasPin(
            pinRequestType = data["REQUEST_TYPE"] as PinRequestType
        )
}
